/*
 * Mutable list filter that carries paging, text search and selection by parent, identifier,
 * identifier list or original id, plus flags for folders, rights, breadcrumbs and deleted records.
 * A new instance starts with the Java defaults: 0 for the numbers, false for the flags and null
 * for every object field. Each setter assigns its field directly, except setByUuidList, which
 * copies its argument. Each getter returns the stored object itself, so changing a returned list
 * or set changes the filter. toString prints every field in declaration order.
 */
package ru.gardetra.sbis.model.generated;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * Общий фильтр списков контроллеров: пагинация, поиск, отбор по родителю и идентификаторам.
 * Поля читаются и пишутся через get/set (Kotlin видит их как свойства).
 */
public final class BaseFilter {

    /** Смещение от начала списка. */
    private long offset;
    /** Сколько записей вернуть (0 - по умолчанию контроллера). */
    private long count;
    /** Отбирать ли по родителю [parentUuid]. */
    private boolean byParent;
    /**
     * Parent identifier that goes with byParent; it stays null until set.
     */
    private UUID parentUuid;
    /** Строка поиска. */
    private String byText;
    /**
     * Single identifier to select by; null by default.
     */
    private UUID byId;
    /**
     * Always holds a list owned by the filter, or null, because the setter copies its argument.
     */
    private ArrayList<UUID> byUuidList;
    private Long byOriginalId;
    /**
     * A HashSet, so repeated ids collapse into one.
     */
    private HashSet<Long> byOriginalIdList;
    /** Только папки (true), только листья (false) или всё (null). */
    private Boolean foldersOrLeafs;
    /**
     * Together with the two flags below, defaults to false.
     */
    private boolean withRights;
    private boolean withBreadCrumbs;
    private boolean allowDeleted;

    /**
     * Leaves every field at its Java default.
     */
    public BaseFilter() {
    }

    public long getOffset() { return offset; }
    public void setOffset(long offset) { this.offset = offset; }
    public long getCount() { return count; }
    public void setCount(long count) { this.count = count; }
    public boolean getByParent() { return byParent; }
    public void setByParent(boolean byParent) { this.byParent = byParent; }
    public UUID getParentUuid() { return parentUuid; }
    public void setParentUuid(UUID parentUuid) { this.parentUuid = parentUuid; }
    public String getByText() { return byText; }
    public void setByText(String byText) { this.byText = byText; }
    public UUID getById() { return byId; }
    public void setById(UUID byId) { this.byId = byId; }
    /**
     * Returns the internal list, not a copy.
     */
    public ArrayList<UUID> getByUuidList() { return byUuidList; }
    public void setByUuidList(List<UUID> byUuidList) {
        // Copying means later changes to the caller's list do not reach the filter. Null stays
        // null and does not become an empty list.
        this.byUuidList = byUuidList == null ? null : new ArrayList<>(byUuidList);
    }
    public Long getByOriginalId() { return byOriginalId; }
    public void setByOriginalId(Long byOriginalId) { this.byOriginalId = byOriginalId; }
    public HashSet<Long> getByOriginalIdList() { return byOriginalIdList; }
    /**
     * Stores the caller's set itself, so the caller's later changes show up in the filter.
     */
    public void setByOriginalIdList(HashSet<Long> byOriginalIdList) { this.byOriginalIdList = byOriginalIdList; }
    public Boolean getFoldersOrLeafs() { return foldersOrLeafs; }
    public void setFoldersOrLeafs(Boolean foldersOrLeafs) { this.foldersOrLeafs = foldersOrLeafs; }
    public boolean getWithRights() { return withRights; }
    public void setWithRights(boolean withRights) { this.withRights = withRights; }
    public boolean getWithBreadCrumbs() { return withBreadCrumbs; }
    public void setWithBreadCrumbs(boolean withBreadCrumbs) { this.withBreadCrumbs = withBreadCrumbs; }
    public boolean getAllowDeleted() { return allowDeleted; }
    public void setAllowDeleted(boolean allowDeleted) { this.allowDeleted = allowDeleted; }

    @Override
    public String toString() {
        // Plain concatenation prints null fields as "null" and collections through their own
        // toString.
        return "BaseFilter{offset=" + offset + ",count=" + count + ",byParent=" + byParent
                + ",parentUuid=" + parentUuid + ",byText=" + byText + ",byId=" + byId
                + ",byUuidList=" + byUuidList + ",byOriginalId=" + byOriginalId
                + ",byOriginalIdList=" + byOriginalIdList + ",foldersOrLeafs=" + foldersOrLeafs
                + ",withRights=" + withRights + ",withBreadCrumbs=" + withBreadCrumbs
                + ",allowDeleted=" + allowDeleted + "}";
    }
}
