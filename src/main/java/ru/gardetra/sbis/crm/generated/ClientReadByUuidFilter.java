/*
 * Mutable filter that ClientService.readClientsByUuids turns into a UUID-to-client map. The
 * constructors store the given lists as they are, and the getters return those same lists, so
 * changing a returned list changes the filter.
 */
package ru.gardetra.sbis.crm.generated;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Фильтр чтения клиентов по UUID.
 */
public final class ClientReadByUuidFilter {

    /*package*/ ArrayList<UUID> mUuids;

    /*package*/ ArrayList<Integer> mPks;

    /*package*/ ArrayList<String> mRequisites;

    /*package*/ int mNestingLevel;

    /*package*/ ArrayList<ContactDataType> mContactDataTypes;

    /*package*/ Boolean mPullAsync;

    /*package*/ int mContactDataLimit;

    public ClientReadByUuidFilter() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, new ArrayList<>(), null);
    }

    /**
     * Neither constructor sets the contact data limit, so it keeps the int default of 0 until
     * setContactDataLimit is called.
     */
    public ClientReadByUuidFilter(ArrayList<UUID> uuids, ArrayList<Integer> pks, ArrayList<String> requisites,
            int nestingLevel, ArrayList<ContactDataType> contactDataTypes, Boolean pullAsync) {
        this.mUuids = uuids;
        this.mPks = pks;
        this.mRequisites = requisites;
        this.mNestingLevel = nestingLevel;
        this.mContactDataTypes = contactDataTypes;
        this.mPullAsync = pullAsync;
    }

    public ArrayList<UUID> getUuids() { return mUuids; }

    public void setUuids(ArrayList<UUID> uuids) { this.mUuids = uuids; }

    /** Сколько контактных данных читать у клиента. */
    public int getContactDataLimit() { return mContactDataLimit; }

    public void setContactDataLimit(int contactDataLimit) { this.mContactDataLimit = contactDataLimit; }

    public ArrayList<Integer> getPks() { return mPks; }

    public ArrayList<String> getRequisites() { return mRequisites; }

    public int getNestingLevel() { return mNestingLevel; }

    public ArrayList<ContactDataType> getContactDataTypes() { return mContactDataTypes; }

    /** Читать ли из кэша, не дожидаясь сервера; null - как решит контроллер. */
    public Boolean getPullAsync() { return mPullAsync; }

    /**
     * pullAsync is a boxed Boolean and may be null, unlike the int fields.
     */
    public void setPullAsync(Boolean pullAsync) { this.mPullAsync = pullAsync; }

    @Override
    public String toString() {
        // The printed form leaves out pks, nesting level, contact types and the limit.
        return "ClientReadByUuidFilter{uuids=" + mUuids + ",requisites=" + mRequisites + ",pullAsync=" + mPullAsync + "}";
    }
}
