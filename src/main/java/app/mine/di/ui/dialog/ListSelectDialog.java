/*
 * Shows a titled single-choice list in a dialog. The constructor stores the title, items,
 * preselected index and listener through init. onCreate inflates the layout and builds the adapter
 * from those stored values. onStart attaches the click handler, which reports the tapped position
 * and closes the dialog. The adapter draws each row with a radio checked only at the stored
 * selection and hides the divider on the last row.
 */
package app.mine.di.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbedex.R;

import java.util.List;

/**
 * A list dialog showing one radio row per item. Tapping a row reports its position to the listener
 * and then closes the dialog.
 */
public class ListSelectDialog extends Dialog {

    public Context mContext;
    public TextView mTitleView;
    public ListView mListView;
    public String mTitle;
    public List<String> mItems = null;
    public int mSelected = -1;
    public OnSelectedListener mListener;
    public ListSelectAdapter mAdapter;

    /**
     * index is the preselected row. The default -1, or any value that is not a row position,
     * leaves every radio unchecked.
     */
    public ListSelectDialog(@NonNull Context context, String title, List<String> items, int index, OnSelectedListener listener) {
        // The style passed here sets the dialog's theme before any view is inflated.
        super(context, R.style.MyAlertDialogStyle);
        init(context, title, items, index, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and list views are looked up only after the content view is set, so they are
        // null until onCreate has run.
        setContentView(R.layout.dlg_list_select);

        mTitleView = findViewById(R.id.title);
        mListView = findViewById(R.id.listview);

        // A null mTitle leaves the title view empty. Like the list, the title is read only here,
        // so a later init does not change it.
        mTitleView.setText(mTitle);

        // The adapter keeps the list reference it receives here, so items must be set through init
        // before onCreate. A later init call does not reach an adapter that is already built.
        mAdapter = new ListSelectAdapter(LayoutInflater.from(getContext()), mItems, mSelected);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart, which runs on every show, so the listener is replaced each time rather
        // than added again.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The callback runs before dismiss(). A null listener still closes the dialog.
                if (mListener != null) {
                    mListener.onSelected(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Only stores the values and touches no views, so it must run before onCreate to affect what
     * is shown.
     */
    public void init(Context context, String title, List<String> items, int selected, OnSelectedListener listener) {
        mContext = context;
        mTitle = title;
        mItems = items;
        mSelected = selected;
        mListener = listener;
    }

    public static class ViewHolder {
        public TextView text;
        public RadioButton radio;
        public View divider;
    }

    /**
     * Keeps its own references to the item list and the selected index. The selection never
     * changes while the dialog is open, because a tap closes it.
     */
    public static class ListSelectAdapter extends BaseAdapter {
        public LayoutInflater mInflater;
        public List<String> mItems;
        public int mSelected;

        public ListSelectAdapter(LayoutInflater inflater, List<String> items, int selected) {
            mInflater = inflater;
            mItems = items;
            mSelected = selected;
        }

        @Override
        public int getCount() {
            // A null item list shows an empty dialog instead of failing.
            return mItems == null ? 0 : mItems.size();
        }

        @Override
        public Object getItem(int i) {
            // Always null, so AdapterView.getItemAtPosition returns null for these rows; the
            // position is the only identity a row has.
            return null;
        }

        @Override
        public long getItemId(int i) {
            // A row's id equals its position; for example, row 2 has id 2.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Rows are recycled. The holder is stored as the view's tag so findViewById runs only
            // once per inflated row.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_dlg_select, viewGroup, false);
                holder = new ViewHolder();
                holder.text = convertView.findViewById(R.id.text);
                holder.radio = convertView.findViewById(R.id.radio);
                holder.divider = convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // mItems cannot be null here, because getCount then returns 0 and no row is requested.
            holder.text.setText(mItems.get(position));
            // Every field is set on each bind because a recycled row still carries the state of
            // its previous position.
            holder.radio.setChecked(position == mSelected);
            // The last row has no divider below it
            if (position == getCount() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    public interface OnSelectedListener {
        /**
         * index is the zero-based position of the tapped row.
         */
        void onSelected(int index);
    }
}
