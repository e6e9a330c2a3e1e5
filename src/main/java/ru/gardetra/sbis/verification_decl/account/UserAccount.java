/*
 * Extends the platform Account with a fixed account type and the user's fields, and carries them
 * through a Parcel. writeToParcel and the Parcel constructor handle the base Account part first,
 * then the user fields in one shared order. CREATOR rebuilds instances through that constructor.
 */
package ru.gardetra.sbis.verification_decl.account;

import android.accounts.Account;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Аккаунт пользователя, под которым выполнен вход: системный аккаунт с данными пользователя.
 */
public class UserAccount extends Account {

    /** Тип системного аккаунта приложения. */
    public static final String ACCOUNT_TYPE = "ru.gardetra.sbis.account";

    private final int userId;
    private final int clientId;
    @Nullable private final String personId;
    @Nullable private final String userName;
    @Nullable private final String userSurname;
    @Nullable private final String phone;
    private final boolean demo;
    private final boolean onlyPhysic;

    public UserAccount(@NonNull String login, int userId, int clientId, @Nullable String personId,
                       @Nullable String userName, @Nullable String userSurname, @Nullable String phone,
                       boolean demo, boolean onlyPhysic) {
        // The login becomes the Account name, and every instance gets ACCOUNT_TYPE as its type.
        super(login, ACCOUNT_TYPE);
        this.userId = userId;
        this.clientId = clientId;
        this.personId = personId;
        this.userName = userName;
        this.userSurname = userSurname;
        this.phone = phone;
        this.demo = demo;
        this.onlyPhysic = onlyPhysic;
    }

    /**
     * Reads the same order writeToParcel writes: userId, clientId, the four nullable strings,
     * demo, then onlyPhysic. Any nonzero int reads back as true.
     */
    protected UserAccount(@NonNull Parcel in) {
        super(in);
        userId = in.readInt();
        clientId = in.readInt();
        personId = in.readString();
        userName = in.readString();
        userSurname = in.readString();
        phone = in.readString();
        demo = in.readInt() != 0;
        onlyPhysic = in.readInt() != 0;
    }

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor, or the
     * later fields are read into the wrong slots. The booleans are written as 1 or 0.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(userId);
        dest.writeInt(clientId);
        dest.writeString(personId);
        dest.writeString(userName);
        dest.writeString(userSurname);
        dest.writeString(phone);
        dest.writeInt(demo ? 1 : 0);
        dest.writeInt(onlyPhysic ? 1 : 0);
    }

    public int getUserId() { return userId; }

    public int getClientId() { return clientId; }

    @Nullable public String getPersonId() { return personId; }

    @Nullable public String getUserName() { return userName; }

    @Nullable public String getUserSurname() { return userSurname; }

    @Nullable public String getPhone() { return phone; }

    /** Демо-аккаунт. */
    public boolean isDemo() { return demo; }

    /** У пользователя только кабинет физического лица. */
    public boolean isOnlyPhysic() { return onlyPhysic; }

    /** Аккаунт физического лица: известен только для аккаунта, у которого есть лишь кабинет физического лица. */
    public boolean isPhysic() { return onlyPhysic; }

    /**
     * Parcelable requires this static field so that a Parcel can rebuild UserAccount objects and
     * arrays of them.
     */
    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel in) { return new UserAccount(in); }

        @Override
        public UserAccount[] newArray(int size) { return new UserAccount[size]; }
    };
}
