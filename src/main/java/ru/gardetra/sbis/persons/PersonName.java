/*
 * Immutable holder of a person's first, last and patronymic names that can travel through Android
 * Parcels. Strings passed to the three-argument constructor are trimmed, and the no-argument
 * constructor leaves all three parts empty. The Parcel constructor reads the parts back in the
 * same first, last, patronymic order in which writeToParcel writes them. Equality and hash code
 * both cover all three parts, and getFullName joins them with the last name first.
 */
package ru.gardetra.sbis.persons;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Хранит ФИО.
 *
 */
public final class PersonName implements ru.gardetra.sbis.person_decl.profile.model.PersonName {

    @NonNull
    public final static Parcelable.Creator<PersonName> CREATOR = new Parcelable.Creator<PersonName>() {

        @NonNull
        @Override
        public final PersonName createFromParcel(@NonNull final Parcel source) {
            // Delegates to the Parcel constructor, which must read the fields in the order
            // writeToParcel wrote them.
            return new PersonName(source);
        }

        @NonNull
        @Override
        public final PersonName[] newArray(final int size) {
            return new PersonName[size];
        }
    };

    @NonNull
    public final String firstName;

    @NonNull
    public final String lastName;

    @NonNull
    public final String patronymicName;

    /**
     * Конструктор.
     */
    public PersonName() {
        this.firstName = "";
        this.lastName = "";
        this.patronymicName = "";
    }

    /**
     * Конструктор.
     *
     * @param firstName      Имя.
     * @param lastName       Фамилия.
     * @param patronymicName Отчество.
     */
    public PersonName(@NonNull final String firstName,
                      @NonNull final String lastName,
                      @NonNull final String patronymicName) {
        // Trimming makes ' Anna ' and 'Anna' produce equal objects. A null argument throws
        // NullPointerException at the trim call.
        this.firstName = firstName.trim();
        this.lastName = lastName.trim();
        this.patronymicName = patronymicName.trim();
    }

    /**
     * Конструктор.
     *
     * @param parcel Источник данных для парсинга.
     */
    public PersonName(@NonNull final Parcel parcel) {
        // Nothing is trimmed here, so the values come back exactly as writeToParcel wrote them.
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.patronymicName = parcel.readString();
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        // The class comparison means only another instance of this exact class can be equal. Other
        // implementations of the PersonName interface never are.
        if (o == null || getClass() != o.getClass()) return false;

        final PersonName that = (PersonName) o;

        return new EqualsBuilder()
                .append(this.firstName, that.firstName)
                .append(this.lastName, that.lastName)
                .append(this.patronymicName, that.patronymicName)
                .isEquals();
    }

    @NonNull
    @Override
    public final String getFirstName() {
        return this.firstName;
    }

    @NonNull
    @Override
    public final String getFullName() {
        // Joins last, first and patronymic with single spaces, then trims only the ends. With only
        // a first name 'Anna', the raw string ' Anna ' becomes 'Anna'. With last 'L', an empty
        // first name and patronymic 'P', the result 'L  P' keeps two spaces inside.
        return (this.lastName + ' ' + this.firstName + ' ' + this.patronymicName).trim();
    }

    @NonNull
    @Override
    public final String getLastName() {
        return this.lastName;
    }

    @NonNull
    @Override
    public final String getPatronymicName() {
        return this.patronymicName;
    }

    @Override
    public final int hashCode() {
        // 17 is the seed and 37 the multiplier. Using the same three fields as equals keeps equal
        // names hashing equally.
        return new HashCodeBuilder(17, 37)
                .append(this.firstName)
                .append(this.lastName)
                .append(this.patronymicName)
                .toHashCode();
    }

    @Override
    public final boolean isEmpty() {
        // True only when all three parts are null or empty. Because the three-argument constructor
        // trims, a name made only of spaces counts as empty.
        return TextUtils.isEmpty(this.firstName)
                && TextUtils.isEmpty(this.lastName)
                && TextUtils.isEmpty(this.patronymicName);
    }

    @Override
    public final String toString() {
        // Debug text. Each part is quoted, so an empty part shows as ''.
        return "PersonName{" +
                "mFirstName='" + this.firstName + '\'' +
                ", mLastLame='" + this.lastName + '\'' +
                ", mPatronymicName='" + this.patronymicName + '\'' +
                '}';
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // The write order first, last, patronymic must match the reads in the Parcel constructor,
        // or the parts swap places on the way back.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.patronymicName);
    }

} // class PersonName
