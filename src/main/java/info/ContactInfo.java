package info;

/**
 * A contact's name, email and phone.
 */
public final class ContactInfo {
    /**
     * Each field is null until set.
     */
    public String name;
    public String email;
    public String phone;
}
