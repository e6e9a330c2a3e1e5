/*
 * Shows a bottom sheet with a list of media options and, when allowed, a horizontal strip of
 * recent media files above that list. Options come from the fragment arguments; in landscape the
 * landscape-only options are placed in front of the regular ones. onAttach picks the receiver for
 * recent-file taps, and onCreateView reads the options and hands them, with the inflated layout,
 * to setupContent, which wires both lists. An option tap reports through the base pane's item
 * listener and a file tap through the receiver chosen in onAttach; both then dismiss the pane.
 */
package ru.gardetra.sbis.common.media_selection_pane;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import ru.gardetra.sbis.base_components.adapter.RecentMediaListAdapter;
import ru.gardetra.sbis.common.media_selection_pane.util.Utils;
import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane;
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption;

public class RecentMediaBottomSelectionPane extends BottomSelectionPane {
    /**
     * Each key is the class's canonical name plus a suffix; callers put their values under these
     * exact strings in the bundle given to newInstance.
     */
    public static final String OPTIONS_LIST_KEY = RecentMediaBottomSelectionPane.class.getCanonicalName() + ".OPTIONS_LIST_KEY";
    public static final String LANDSCAPE_OPTIONS_LIST_KEY = RecentMediaBottomSelectionPane.class.getCanonicalName() + ".LANDSCAPE_OPTIONS_LIST_KEY";
    public static final String SHOW_RECENT_MEDIA_LIST = RecentMediaBottomSelectionPane.class.getCanonicalName() + ".SHOW_RECENT_MEDIA_LIST";
    public static final String TITLE = RecentMediaBottomSelectionPane.class.getCanonicalName() + ".TITLE";

    /**
     * Set in onAttach and null-checked in notifyRecentMediaSelected before each call.
     */
    public RecentMediaListAdapter.OnRecentMediaClickListener recentMediaClickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener wins; otherwise the host context is cast,
        // so a nested pane whose parent lacks the interface falls back to the context.
        try {
            if (getParentFragment() != null && getParentFragment() instanceof RecentMediaListAdapter.OnRecentMediaClickListener) {
                recentMediaClickListener = (RecentMediaListAdapter.OnRecentMediaClickListener) getParentFragment();
            } else {
                recentMediaClickListener = (RecentMediaListAdapter.OnRecentMediaClickListener) context;
            }
        } catch (ClassCastException e) {
            // Only the context cast can fail, since the parent branch is guarded by instanceof;
            // the rethrown message names the context class that must implement the listener.
            throw new ClassCastException(context.getClass().getCanonicalName() + " must implement "
                    + RecentMediaListAdapter.OnRecentMediaClickListener.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MediaOption[] items = getMediaOptions();

        // An empty option set asks the pane to dismiss, but the layout is still inflated and wired
        // below, so setupContent receives a zero-length array in that case.
        if (items.length == 0) {
            dismiss();
        }
        View root = inflater.inflate(R.layout.fragment_recent_media_bottom_selection_pane, container);
        setupContent(root, items);

        return root;
    }

    @NonNull
    public final MediaOption[] getMediaOptions() {
        // Regular options are read every time; the landscape extras join them only when the
        // current configuration is landscape.
        MediaOption[] items = Utils.getOptions(getArguments(), OPTIONS_LIST_KEY);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            MediaOption[] landscapeOptions = Utils.getOptions(getArguments(), LANDSCAPE_OPTIONS_LIST_KEY);
            // Landscape options go first, then the regular ones: with 2 landscape and 3 regular
            // options the result has 5 entries, landscape at indices 0-1 and regular at 2-4.
            MediaOption[] mergedOptions = new MediaOption[landscapeOptions.length + items.length];

            System.arraycopy(landscapeOptions, 0, mergedOptions, 0, landscapeOptions.length);
            System.arraycopy(items, 0, mergedOptions, landscapeOptions.length, items.length);

            return mergedOptions;
        }
        return items;
    }

    public final void setupContent(@NonNull View root, @NonNull MediaOption[] options) {
        // One row per MediaOption, built by Utils.createOptionItems; onOptionItemSelected later
        // reads this same adapter to map a tapped position back to its item.
        final ArrayAdapter<OptionItem> adapter = new ArrayAdapter<>(getContext(), ru.gardetra.sbis.design.design_dialogs.R.layout.design_dialogs_bottom_dialog_option_item, Utils.createOptionItems(options, requireContext()));

        RecyclerView recentMediaList = root.findViewById(R.id.media_selection_pane_media_list);
        // Either the read or the write storage permission is enough to try loading recent files.
        boolean storagePermissionGranted = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean isNeedToShowRecentMedia = getArguments().getBoolean(SHOW_RECENT_MEDIA_LIST);
        // The strip appears only if the arguments ask for it, the is_landscape resource is false
        // and a storage permission is held; this check uses the resource flag, while
        // getMediaOptions uses the configuration's orientation.
        if (isNeedToShowRecentMedia && !getResources().getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape) && storagePermissionGranted) {
            ArrayList<File> recentMediaFiles = FileUriUtil.getRecentMediaFiles(getContext());
            // A null or empty file list hides the strip just as a failed condition above does,
            // leaving only the option list.
            if (recentMediaFiles != null && !recentMediaFiles.isEmpty()) {
                recentMediaList.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Horizontal orientation lays the recent files out as one scrolling row; a tap on
                // a file goes to notifyRecentMediaSelected.
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recentMediaList.setLayoutManager(layoutManager);

                recentMediaList.setAdapter(new RecentMediaListAdapter(getContext(), recentMediaFiles, this::notifyRecentMediaSelected));
                recentMediaList.setClickable(true);
            } else {
                recentMediaList.setVisibility(View.GONE);
            }
        } else {
            recentMediaList.setVisibility(View.GONE);
        }

        final ListView list = root.findViewById(R.id.media_selection_pane_options_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onOptionItemSelected(adapter, parent, view, position, id));
    }

    private void onOptionItemSelected(ArrayAdapter<OptionItem> adapter, AdapterView<?> parent, View view, int position, long id) {
        // The dialog code is read from the arguments under the base pane's DIALOG_CODE_STATE key,
        // and Bundle.getInt yields 0 if the caller never set it; the option's value and the whole
        // item go along with it.
        getItemClickListener().onOptionClick(getArguments().getInt(BottomSelectionPane.DIALOG_CODE_STATE), adapter.getItem(position).option.getValue(), adapter.getItem(position));
        dismiss();
    }

    private void notifyRecentMediaSelected(File file) {
        // Without a receiver the tap is dropped, but the pane still dismisses.
        if (recentMediaClickListener != null) {
            recentMediaClickListener.onRecentMediaClick(file);
        }
        dismiss();
    }

    @NonNull
    public static RecentMediaBottomSelectionPane newInstance(Bundle bundle) {
        RecentMediaBottomSelectionPane fragment = new RecentMediaBottomSelectionPane();
        fragment.setArguments(bundle);
        return fragment;
    }

}
