package ru.gardetra.sbis.attachments.signing;

public final class R {
public static final class string{
public static final int attachments_signing_certificate_data_loading = 2131886259;
public static final int attachments_signing_operation_canceled = 2131886260;
public static final int attachments_signing_service_unavailable = 2131886261;
}

public static final class layout{
public static final int attachments_signing_fragment = 2131558506;
}
}
