package ru.gardetra.sbis.verification_decl.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Объект для регистрации нового аккаунта
 */
public class RegisterAccount implements Parcelable {

    /**
     * Номер телефона
     */
    public String phone;

    /**
     * Email
     */
    public String mail;

    /**
     * Фамилия
     */
    public String lastName;

    /**
     * Имя
     */
    public String firstName;

    /**
     * Логин
     */
    public String login;

    /**
     * Пароль
     */
    public String password;

    /**
     * Код из СМС
     */
    public String smsCode;

    /**
     * Путь к сохранённой картинке пользователя
     */
    public String imageFilePath;

    /**
     * Not described by a doc comment. In the parcel it is written after smsCode and before
     * imageFilePath.
     */
    public String ticketField;

    /**
     * Конструктор
     */
    public RegisterAccount() {
    }

    /**
     * Возвращает имя
     *
     * @return имя пользователя
     */
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    /**
     * Возвращает путь к файлу с фотографией
     *
     * @return путь к файлу с фотографией
     */
    @Nullable
    public String getImageFilePath() {
        return imageFilePath;
    }

    /**
     * Возвращает фамилию
     *
     * @return фамилия пользователя
     */
    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * Возвращает логин
     *
     * @return логин
     */
    @Nullable
    public String getLogin() {
        return login;
    }

    /**
     * Возвращает адрес электронной почты
     *
     * @return адрес электронной почты
     */
    @Nullable
    public String getMail() {
        return mail;
    }

    /**
     * Возвращает пароль
     *
     * @return пароль, в открытом виде
     */
    @Nullable
    public String getPassword() {
        return password;
    }

    /**
     * Возвращает номер телефона
     *
     * @return номер телефона
     */
    @Nullable
    public String getPhone() {
        return phone;
    }

    /**
     * Возвращает код из SMS
     *
     * @return код из SMS сообщения
     */
    @Nullable
    public String getSmsCode() {
        return smsCode;
    }

    /**
     * Returns null until setTicketField is called, or when the parcel held null.
     */
    @Nullable
    public String getTicketField() {
        return ticketField;
    }

    /**
     * Устанавливает имя
     *
     * @param firstName имя
     */
    public void setFirstName(@NonNull String firstName) {
        this.firstName = firstName;
    }

    /**
     * Устанавливает путь к файлу с фотографией
     *
     * @param imageFilePath путь к файлу с фотографией
     */
    public void setImageFilePath(@NonNull String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    /**
     * Устанавливает фамилию
     *
     * @param lastName фамилия
     */
    public void setLastName(@NonNull String lastName) {
        this.lastName = lastName;
    }

    /**
     * Устанавливает логин
     *
     * @param login логин
     */
    public void setLogin(@NonNull String login) {
        this.login = login;
    }

    /**
     * Устанавливает адрес электронной почты
     *
     * @param mail адрес электронной почты
     */
    public void setMail(@NonNull String mail) {
        this.mail = mail;
    }

    /**
     * Устанавливает пароль
     *
     * @param password пароль
     */
    public void setPassword(@NonNull String password) {
        this.password = password;
    }

    /**
     * Устанавливает номер телефона
     *
     * @param phone номер телефона
     */
    public void setPhone(@NonNull String phone) {
        this.phone = phone;
    }

    /**
     * Устанавливает код из SMS
     *
     * @param smsCode код из SMS
     */
    public void setSmsCode(@NonNull String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTicketField(@NonNull String ticketField) {
        this.ticketField = ticketField;
    }

    /**
     * Required by Parcelable. It rebuilds instances through the Parcel constructor below.
     */
    public static final Creator<RegisterAccount> CREATOR = new Creator<RegisterAccount>() {
        @Override
        public RegisterAccount createFromParcel(Parcel source) {
            return new RegisterAccount(source);
        }

        @Override
        public RegisterAccount[] newArray(int size) {
            return new RegisterAccount[size];
        }
    };

    @Override
    public int describeContents() {
        // All fields are Strings, so no file descriptors are written and no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the wire format. It must match the order of reads in
        // RegisterAccount(Parcel) exactly, because a Parcel stores no field names. Swapping two
        // lines in only one place silently swaps the values. writeString accepts null, so unset
        // fields come back as null.
        dest.writeString(login);
        dest.writeString(password);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mail);
        dest.writeString(phone);
        dest.writeString(smsCode);
        dest.writeString(ticketField);
        dest.writeString(imageFilePath);
    }

    /**
     * Reads the fields in the same order as writeToParcel: login, password, firstName, lastName,
     * mail, phone, smsCode, ticketField, imageFilePath.
     */
    public RegisterAccount(Parcel source) {
        login = source.readString();
        password = source.readString();
        firstName = source.readString();
        lastName = source.readString();
        mail = source.readString();
        phone = source.readString();
        smsCode = source.readString();
        ticketField = source.readString();
        imageFilePath = source.readString();
    }
}
