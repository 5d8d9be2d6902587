/*
 * Shows the child areas of a single Area as a list whose taps return the chosen area to the
 * hosting activity. newInstance stores the Area in the argument Bundle. onCreate reads it back,
 * and onCreateView sets the activity's toolbar title to its name and feeds its primary list into
 * an adapter in details mode. onDetach puts the toolbar title back to the area-setting string when
 * the fragment leaves.
 */
package jp.co.ralsanor.gootopsp.view.area;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ralsanor.gootopsp.R;
import jp.co.ralsanor.gootopsp.entity.Area;

import timber.log.Timber;

/**
 * Area details list fragment
 */
public class AreaDetailsFragment extends Fragment{

    /**
     * Same value as the adapter's details page type, so rows in this list select an area instead
     * of opening another list.
     */
    public static final int PAGE_TYPE_DETAILS = 2;

    private static final String AREA = "area";
    private static final String AREA_LIST = "area_list";
    private AreaListRecyclerAdapter recyclerAdapter; // For list
    private Area areaDetail;

    /**
     * Belongs to the host activity, not to this fragment's layout; it is cached so onDetach can
     * reset the title it changed.
     */
    private Toolbar toolbar;

    public AreaDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @return A new instance of fragment AreaDetailsFragment.
     */
    public static AreaDetailsFragment newInstance(Area area) {
        AreaDetailsFragment fragment = new AreaDetailsFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable argument so the system can rebuild the fragment through the empty
        // constructor with the same Area.
        args.putParcelable(AREA, area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // areaDetail stays null without arguments, while onCreateView reads its name and
            // primary list, so instances are expected to come from newInstance.
            areaDetail = getArguments().getParcelable(AREA);
            Timber.d("AreaDetails: " + areaDetail);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area_details,container,false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // The toolbar is looked up and titled only while still null, so later view re-creations of
        // this same instance keep the cached toolbar and do not set the title again.
        if (getActivity() != null && toolbar == null) {
            toolbar = getActivity().findViewById(R.id.toolbar);
            toolbar.setTitle(areaDetail.name);
        }

        recyclerAdapter = new AreaListRecyclerAdapter(getActivity(), PAGE_TYPE_DETAILS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setHasFixedSize(true);

        // The area's primary list becomes the rows; updateItems keeps the reference and refreshes
        // the whole list.
        recyclerAdapter.updateItems(areaDetail.primary);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (toolbar != null) {
            // Runs when the back-stack entry is popped, returning the shared toolbar to the
            // top-level list's title.
            toolbar.setTitle(R.string.setting_area);
        }
    }

}
