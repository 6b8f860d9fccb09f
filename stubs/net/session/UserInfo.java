// Stand-in for the private SSO session SDK's account data (net.session.UserInfo): the signed-in user's name and plan.
package net.session;

public final class UserInfo {
    public final String firstName;
    public final String lastName;
    public final String planName;

    public UserInfo(String firstName, String lastName, String planName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.planName = planName;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getPlanName() {
        return planName;
    }

    @Override
    public String toString() {
        return "UserInfo(firstName=" + firstName + ", lastName=" + lastName + ", planName=" + planName + ")";
    }
}
