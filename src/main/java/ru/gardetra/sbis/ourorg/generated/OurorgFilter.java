/*
 * Holds the query parameters passed to OurorgController list and refresh: search text, ids, parent
 * UUID, sales-point, primary-org, head and eliminated flags, scope areas, and a paging window of
 * from and count. The fields are package-private, so code in this package can read and write them
 * directly as well as through the getters and setters. Those getters and setters store and return
 * values with no checks or copying.
 */
package ru.gardetra.sbis.ourorg.generated;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Фильтр списка наших организаций.
 */
public final class OurorgFilter {

    /*package*/ String mSearchString;

    /*package*/ ArrayList<Long> mIds = new ArrayList<>();

    /*package*/ UUID mParent;

    /*package*/ boolean mAddSalesPoints;

    /*package*/ boolean mSalesPointsOnly;

    /*package*/ boolean mPrimaryOrgOnly;

    /*package*/ boolean mHeadsOnly;

    /*package*/ long mFrom;

    /*package*/ int mCount;

    /*package*/ boolean mWithEliminated;

    /*package*/ ArrayList<String> mScopesAreas = new ArrayList<>();

    /**
     * Leaves every field at its default: search string and parent are null, ids and scope areas
     * are empty lists, all flags are false, and from and count are zero.
     */
    public OurorgFilter() {
    }

    public String getSearchString() { return mSearchString; }

    public void setSearchString(String searchString) { this.mSearchString = searchString; }

    /**
     * Returns the stored list itself, so adding ids to the result changes this filter.
     */
    public ArrayList<Long> getIds() { return mIds; }

    public void setIds(ArrayList<Long> ids) { this.mIds = ids; }

    public UUID getParent() { return mParent; }

    public void setParent(UUID parent) { this.mParent = parent; }

    public boolean getAddSalesPoints() { return mAddSalesPoints; }

    public void setAddSalesPoints(boolean addSalesPoints) { this.mAddSalesPoints = addSalesPoints; }

    public boolean getSalesPointsOnly() { return mSalesPointsOnly; }

    public void setSalesPointsOnly(boolean salesPointsOnly) { this.mSalesPointsOnly = salesPointsOnly; }

    public boolean getPrimaryOrgOnly() { return mPrimaryOrgOnly; }

    public void setPrimaryOrgOnly(boolean primaryOrgOnly) { this.mPrimaryOrgOnly = primaryOrgOnly; }

    public boolean getHeadsOnly() { return mHeadsOnly; }

    public void setHeadsOnly(boolean headsOnly) { this.mHeadsOnly = headsOnly; }

    public long getFrom() { return mFrom; }

    public void setFrom(long from) { this.mFrom = from; }

    public int getCount() { return mCount; }

    public void setCount(int count) { this.mCount = count; }

    public boolean getWithEliminated() { return mWithEliminated; }

    public void setWithEliminated(boolean withEliminated) { this.mWithEliminated = withEliminated; }

    public ArrayList<String> getScopesAreas() { return mScopesAreas; }

    public void setScopesAreas(ArrayList<String> scopesAreas) { this.mScopesAreas = scopesAreas; }

    @Override
    public String toString() {
        // Prints the search string, ids, parent, headsOnly, from, count and withEliminated. The
        // sales-point, primary-org and scope-area fields do not appear.
        return "OurorgFilter{searchString=" + mSearchString + ",ids=" + mIds + ",parent=" + mParent
                + ",headsOnly=" + mHeadsOnly + ",from=" + mFrom + ",count=" + mCount
                + ",withEliminated=" + mWithEliminated + "}";
    }
}
