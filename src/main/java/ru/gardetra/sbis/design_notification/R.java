package ru.gardetra.sbis.design_notification;

public final class R {
  public static final class attr {
    public static final int sbisPopupNotificationSuccessStyle = 0x7f04130b;

    public static final int sbisPopupNotificationErrorStyle = 0x7f04130c;

    public static final int sbisPopupNotificationWarningStyle = 0x7f04130d;

    public static final int sbisPopupNotificationInformationStyle = 0x7f04130e;
  }

  public static final class style {
    public static final int SbisPopupNotification_Success = 0x7f130f87;

    public static final int SbisPopupNotification_Error = 0x7f130f88;

    public static final int SbisPopupNotification_Warning = 0x7f130f89;

    public static final int SbisPopupNotification_Information = 0x7f130f8a;
  }
}
