package sidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.minetor.hd.R;

import java.util.ArrayList;

/**
 * The section entries of the drawer, one row (R.layout.drawer_item) per section group title.
 */
public final class DrawerAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Callers fill this list directly and must call notifyDataSetChanged afterwards for the drawer
     * to update.
     */
    public final ArrayList<String> items = new ArrayList<>();

    public DrawerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is replaced.
        View view = convertView;
        if (view == null) {
            // Passing false for attachToRoot lets the list attach the row itself; an AdapterView
            // throws if a child is added to it directly.
            view = LayoutInflater.from(context).inflate(R.layout.drawer_item, parent, false);
            // The row itself takes no clicks, so a tap reaches the list's item click listener.
            view.setClickable(false);
            view.setFocusable(false);
        }
        ((TextView) view).setText(items.get(position));
        return view;
    }
}
