/*
 * Holds one document's identifiers, type, title, access flag, link infix, name and text in public
 * mutable fields that also have getters and setters, and moves them through Android Parcels.
 * writeToParcel and the Parcel constructor handle the ten fields in the same order and types, and
 * CREATOR routes unparceling through that constructor. equals and hashCode cover the same ten
 * fields, so two documents are equal only when every field matches.
 */
package ru.gardetra.sbis.edo_decl.document;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.UUID;

/** Документ. */
public class Document implements Parcelable {

    /** Идентификатор документа. */
    public Long id;
    /** UUID документа. */
    public String uuid;
    /** Идентификатор документа. */
    public String documentId;
    /** Идентификатор документа на диске. */
    @Nullable
    public UUID diskId;
    /** Тип документа. */
    public DocumentType type;
    /** Название документа. */
    public String title;
    /** Признак доступности документа. */
    public Boolean isAccessible;
    /** Инфикс ссылки на документ. */
    @Nullable
    public String linkInfix;
    /** Наименование. */
    public String name;
    /** Текст документа. */
    public String text;

    public Document() {
    }

    /**
     * Sets only id; every other field stays null, including type and isAccessible.
     */
    public Document(Long id) {
        this.id = id;
    }

    /**
     * Leaves diskId, linkInfix, name and text null.
     */
    public Document(Long id, String uuid, String documentId, DocumentType type, String title, Boolean isAccessible) {
        this.id = id;
        this.uuid = uuid;
        this.documentId = documentId;
        this.type = type;
        this.title = title;
        this.isAccessible = isAccessible;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so reordering either side shifts every
     * later field. A document written with a null isAccessible reads back with false, so the copy
     * no longer equals the original.
     */
    public Document(Parcel in) {
        id = in.readLong();
        uuid = in.readString();
        documentId = in.readString();
        diskId = (UUID) in.readSerializable();
        type = DocumentType.fromValue(in.readInt());
        title = in.readString();
        isAccessible = in.readInt() != 0;
        linkInfix = in.readString();
        name = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id must not be null here, because writeLong takes a primitive long and unboxing a null
        // Long throws NullPointerException.
        dest.writeLong(id);
        dest.writeString(uuid);
        dest.writeString(documentId);
        dest.writeSerializable(diskId);
        // A null type is written as the ordinal of UNKNOWN, and the reader passes that number to
        // DocumentType.fromValue.
        dest.writeInt(type == null ? DocumentType.UNKNOWN.ordinal() : type.ordinal());
        dest.writeString(title);
        // Null and false are both written as 0, so the null case does not survive the round trip.
        dest.writeInt(isAccessible == null || !isAccessible ? 0 : 1);
        dest.writeString(linkInfix);
        dest.writeString(name);
        dest.writeString(text);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Document from a Parcel; newArray
     * only allocates an array filled with nulls.
     */
    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Document document = (Document) o;

        if (id != null ? !id.equals(document.id) : document.id != null) return false;
        if (uuid != null ? !uuid.equals(document.uuid) : document.uuid != null) return false;
        if (documentId != null ? !documentId.equals(document.documentId) : document.documentId != null) return false;
        if (diskId != null ? !diskId.equals(document.diskId) : document.diskId != null) return false;
        // Each enum value is a single instance, so comparing type by identity is enough.
        if (type != document.type) return false;
        if (title != null ? !title.equals(document.title) : document.title != null) return false;
        // Reads the other side through getLinkInfix(), which returns the same field.
        if (linkInfix != null ? !linkInfix.equals(document.getLinkInfix()) : document.getLinkInfix() != null) return false;
        if (name != null ? !name.equals(document.name) : document.name != null) return false;
        if (text != null ? !text.equals(document.text) : document.text != null) return false;
        return isAccessible != null ? isAccessible.equals(document.isAccessible) : document.isAccessible == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal documents hash alike. Every field is mutable,
        // so changing one after the document is put in a HashSet or used as a HashMap key leaves
        // it filed under the old hash. With only id = 5 set, Long.hashCode gives 5 and the nine
        // later steps each multiply by 31, so the result is 5 × 31^9 wrapped to 32 bits. A
        // non-null type adds the enum's identity hash, which can differ between runs.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (uuid != null ? uuid.hashCode() : 0);
        result = 31 * result + (documentId != null ? documentId.hashCode() : 0);
        result = 31 * result + (diskId != null ? diskId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (isAccessible != null ? isAccessible.hashCode() : 0);
        result = 31 * result + (linkInfix != null ? linkInfix.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Nullable
    public UUID getDiskId() {
        return diskId;
    }

    public void setDiskId(@Nullable final UUID diskId) {
        this.diskId = diskId;
    }

    public DocumentType getType() {
        return type;
    }

    public void setType(DocumentType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getIsAccessible() {
        return isAccessible;
    }

    public void setIsAccessible(Boolean isAccessible) {
        this.isAccessible = isAccessible;
    }

    @Nullable
    public String getLinkInfix() {
        return linkInfix;
    }

    public void setLinkInfix(@Nullable final String linkInfix) {
        this.linkInfix = linkInfix;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
