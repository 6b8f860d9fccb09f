// Stand-in for a renamed permission prompt callback (permissions.PermissionPromptCallback): the two answers of the notification prompt.
package permissions;

public interface PermissionPromptCallback {

    void openNotificationSettings();

    void disableNotifications();
}
