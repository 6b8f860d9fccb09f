// Stand-in for a renamed panel base class (panel.BasePanel) that ui.SimplePanel and ui.PlainPanel extend; they call nothing on it.
package panel;

public class BasePanel {
}
