/*
 * Shows a tabbed grid of sticker images, one tab per group of drawable resource ids, and reports
 * the sticker the user taps to a listener before removing itself from the activity's fragment
 * manager. onCreateView builds the grid with the first group, finds the thirteen tab and marker
 * views and wires the click handlers. onClick swaps the grid adapter, the selectedGroup number and
 * the visible marker together. The grid's item click reads the tapped position from the array
 * matching selectedGroup, so that number and the adapter's array must change in step. onResume
 * gives the root view focus so a back key release also removes the fragment.
 */
package unnamed;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnonex.photocollagenew.R;

public class StickerPickerFragment extends Fragment implements View.OnClickListener {

	/**
	 * Grid whose adapter is replaced on every tab click; a tapped position is looked up in the
	 * array of the current group, the same array that was passed to the adapter when that group
	 * was chosen.
	 */
	private GridView stickerGrid;
	/**
	 * Tab images for groups 1 to 13; each uses this fragment as its click listener, and onClick
	 * tells them apart by view id, not by these fields.
	 */
	private ImageView groupTab1;
	private ImageView groupTab2;
	private ImageView groupTab3;
	private ImageView groupTab4;
	private ImageView groupTab5;
	private ImageView groupTab6;
	private ImageView groupTab7;
	private ImageView groupTab8;
	private ImageView groupTab9;
	private ImageView groupTab10;
	private ImageView groupTab11;
	private ImageView groupTab12;
	private ImageView groupTab13;

	/**
	 * Marker views for the tabs; after onCreateView and after each tab click, the one whose number
	 * equals selectedGroup is VISIBLE and the other twelve are GONE.
	 */
	private View marker1;
	private View marker2;
	private View marker3;
	private View marker4;
	private View marker5;
	private View marker6;
	private View marker7;
	private View marker8;
	private View marker9;
	private View marker10;
	private View marker11;
	private View marker12;
	private View marker13;

	/**
	 * Drawable resource ids of group 1, the group shown when the view is first created; a tapped
	 * grid position is used directly as an index into this array while group 1 is selected.
	 */
	private int[] birthdayStickers = { R.drawable.birthday01,
			R.drawable.birthday02, R.drawable.birthday03, R.drawable.birthday04,
			R.drawable.birthday05, R.drawable.birthday06, R.drawable.birthday07,
			R.drawable.birthday08, R.drawable.birthday09, R.drawable.birthday10,
			R.drawable.birthday11, R.drawable.birthday12, R.drawable.birthday13,
			R.drawable.birthday14, R.drawable.birthday15, R.drawable.birthday16 };

	/**
	 * Group 2; each group's array is named in two places, once when onClick builds the adapter and
	 * once in onItemClick, and both must name the same array for the same group number.
	 */
	private int[] doodleStickers = { R.drawable.doodle01, R.drawable.doodle02,
			R.drawable.doodle03, R.drawable.doodle04, R.drawable.doodle05,
			R.drawable.doodle06, R.drawable.doodle07, R.drawable.doodle08,
			R.drawable.doodle09, R.drawable.doodle10, R.drawable.doodle11,
			R.drawable.doodle12, R.drawable.doodle13, R.drawable.doodle14,
			R.drawable.doodle15, R.drawable.doodle16, R.drawable.doodle17,
			R.drawable.doodle18, R.drawable.doodle19, R.drawable.doodle20,
			R.drawable.doodle21, R.drawable.doodle22 };

	private int[] emotionStickers = { R.drawable.emotion01,
			R.drawable.emotion02, R.drawable.emotion03, R.drawable.emotion04,
			R.drawable.emotion05, R.drawable.emotion06, R.drawable.emotion07,
			R.drawable.emotion08, R.drawable.emotion09, R.drawable.emotion10,
			R.drawable.emotion11, R.drawable.emotion12, R.drawable.emotion13,
			R.drawable.emotion14, R.drawable.emotion15, R.drawable.emotion16,
			R.drawable.emotion17, R.drawable.emotion18, R.drawable.emotion19,
			R.drawable.emotion20, R.drawable.emotion21, R.drawable.emotion22 };

	private int[] loveStickers = { R.drawable.love01, R.drawable.love02,
			R.drawable.love03, R.drawable.love04, R.drawable.love05,
			R.drawable.love06, R.drawable.love07, R.drawable.love08,
			R.drawable.love09, R.drawable.love10, R.drawable.love11,
			R.drawable.love12, R.drawable.love13, R.drawable.love14,
			R.drawable.love15, R.drawable.love16, R.drawable.love17,
			R.drawable.love18 };

	private int[] textStickers = { R.drawable.text_sticker01,
			R.drawable.text_sticker02, R.drawable.text_sticker03,
			R.drawable.text_sticker04, R.drawable.text_sticker05,
			R.drawable.text_sticker06, R.drawable.text_sticker07,
			R.drawable.text_sticker08, R.drawable.text_sticker09,
			R.drawable.text_sticker10, R.drawable.text_sticker11,
			R.drawable.text_sticker12, R.drawable.text_sticker13,
			R.drawable.text_sticker14, R.drawable.text_sticker15,
			R.drawable.text_sticker16, R.drawable.text_sticker17,
			R.drawable.text_sticker18, R.drawable.text_sticker19,
			R.drawable.text_sticker20, R.drawable.text_sticker21,
			R.drawable.text_sticker22, };

	private int[] weddingStickers = { R.drawable.wedding01,
			R.drawable.wedding02, R.drawable.wedding03, R.drawable.wedding04,
			R.drawable.wedding05, R.drawable.wedding06, R.drawable.wedding07,
			R.drawable.wedding08, R.drawable.wedding09, R.drawable.wedding10,
			R.drawable.wedding11, R.drawable.wedding12, R.drawable.wedding13,
			R.drawable.wedding14, R.drawable.wedding15, R.drawable.wedding16,
			R.drawable.wedding17, R.drawable.wedding18, R.drawable.wedding19,
			R.drawable.wedding20, R.drawable.wedding21, R.drawable.wedding22, };

	private int[] snap1Stickers = { R.drawable.snap1_1, R.drawable.snap1_2,
			R.drawable.snap1_3, R.drawable.snap1_4, R.drawable.snap1_5,
			R.drawable.snap1_6, R.drawable.snap1_7, R.drawable.snap1_8,
			R.drawable.snap1_9, R.drawable.snap1_10, R.drawable.snap1_11,
			R.drawable.snap1_12, R.drawable.snap1_13, R.drawable.snap1_14,
			R.drawable.snap1_15, R.drawable.snap1_16, R.drawable.snap1_17,
			R.drawable.snap1_18, R.drawable.snap1_19, R.drawable.snap1_20,
			R.drawable.snap1_21, R.drawable.snap1_22, R.drawable.snap1_23, };

	private int[] snap2Stickers = { R.drawable.snap2_1, R.drawable.snap2_2,
			R.drawable.snap2_3, R.drawable.snap2_4,
			R.drawable.snap2_6, R.drawable.snap2_7, R.drawable.snap2_8,
			R.drawable.snap2_9, R.drawable.snap2_10, R.drawable.snap2_11,
			R.drawable.snap2_12, R.drawable.snap2_13, R.drawable.snap2_14,
			R.drawable.snap2_15, R.drawable.snap2_16, R.drawable.snap2_17,
			R.drawable.snap2_18, R.drawable.snap2_19, R.drawable.snap2_20,
			R.drawable.snap2_21, R.drawable.snap2_22, R.drawable.snap2_23,
			R.drawable.snap2_24, R.drawable.snap2_25, R.drawable.snap2_26};

	private int[] crownStickers = { R.drawable.crown1, R.drawable.crown2,
			R.drawable.crown3, R.drawable.crown5, R.drawable.crown6,
			R.drawable.crown7, R.drawable.crown8, R.drawable.crown9,
			R.drawable.crown10, R.drawable.crown11 };
	
	private int[] necklaceStickers = { R.drawable.nacklace1, R.drawable.nacklace2,
			R.drawable.nacklace3, R.drawable.nacklace4,
			R.drawable.nacklace5, R.drawable.nacklace6, R.drawable.nacklace7,
			};
	
	private int[] eyeStickers = { R.drawable.eye1, R.drawable.eye2,
			R.drawable.eye3, R.drawable.eye4, R.drawable.eye5,
			R.drawable.eye6, R.drawable.eye7, R.drawable.eye8,
			R.drawable.eye9, R.drawable.eye10, R.drawable.eye11,
			R.drawable.eye12, R.drawable.eye13, R.drawable.eye14,
			R.drawable.eye15, R.drawable.eye16, R.drawable.eye17,
			R.drawable.eye18, R.drawable.eye19, R.drawable.eye20,
			R.drawable.eye21, R.drawable.eye22, R.drawable.eye23,
			R.drawable.eye24, R.drawable.eye25 
			};
	
	private int[] glassStickers = { R.drawable.glass1, R.drawable.glass2,
			R.drawable.glass3, R.drawable.glass4, R.drawable.glass5,
			R.drawable.glass6, R.drawable.glass7, R.drawable.glass8,
			};
	
	private int[] maskStickers = { R.drawable.mask1, R.drawable.mask2,
			R.drawable.mask3, R.drawable.mask4, R.drawable.mask5,
			R.drawable.mask6, R.drawable.mask7, R.drawable.mask8,
			R.drawable.mask9, R.drawable.mask10, R.drawable.mask11,
			R.drawable.mask12, R.drawable.mask13, 
			};

	/**
	 * Number from 1 to 13 of the group shown in the grid; it is assigned only in the constructor
	 * and onClick, and read by the item click handler to pick the array. It is not stored in any
	 * Bundle, so each new instance starts again at 1.
	 */
	private int selectedGroup;

	/**
	 * Receiver of the chosen resource id; while it is null, tapping a sticker only closes the
	 * picker.
	 */
	private OnStickerSelectedListener stickerListener;

	/**
	 * Starts on group 1 so the number agrees with the birthday grid and marker1 that onCreateView
	 * sets up.
	 */
	public StickerPickerFragment() {
		super();

		selectedGroup = 1;
	}

	/**
	 * The root view is made focusable in touch mode and given focus because a View's OnKeyListener
	 * only receives key events while that view has focus.
	 */
	@Override
	public void onResume() {
		super.onResume();

		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		// setOnKeyListener replaces any earlier listener, so resuming again does not stack extra
		// back handlers.
		getView().setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				boolean retValue;
				
				retValue = false;
				
				// Acting only on ACTION_UP removes the fragment once per back press, although both
				// the down and the up event reach this listener.
				if (event.getAction() == KeyEvent.ACTION_UP
						&& keyCode == KeyEvent.KEYCODE_BACK) {

					Log.i("Fragment...", "back press");
					android.app.FragmentManager fragmentManager = getActivity()
							.getFragmentManager();
					// Same removal transaction that ends a sticker selection.
					fragmentManager.beginTransaction()
							.remove(StickerPickerFragment.this).commit();

					// Returning true consumes the back release so it is not handled further; other
					// keys, and the back ACTION_DOWN, return false.
					retValue = true;
				}
				return retValue;
			}
		});
	}

	/**
	 * Inflates the layout, shows group 1 in the grid, hooks up tab and item clicks, styles the
	 * title bar and hides its tick button, then leaves marker1 as the only visible marker to match
	 * selectedGroup.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.sticker_fragment_layout,
				container, false);

		stickerGrid = (GridView) rootView.findViewById(R.id.stickerGridView);
		// The first adapter uses birthdayStickers because selectedGroup begins at 1; changing one
		// without the other would make taps read the wrong array.
		stickerGrid.setAdapter(new ImageGridAdapter(birthdayStickers,
				getActivity()));
		groupTab1 = (ImageView) rootView.findViewById(R.id.stickerGroup1);
		groupTab2 = (ImageView) rootView.findViewById(R.id.stickerGroup2);
		groupTab3 = (ImageView) rootView.findViewById(R.id.stickerGroup3);
		groupTab4 = (ImageView) rootView.findViewById(R.id.stickerGroup4);
		groupTab5 = (ImageView) rootView.findViewById(R.id.stickerGroup5);
		groupTab6 = (ImageView) rootView.findViewById(R.id.stickerGroup6);
		groupTab7 = (ImageView) rootView.findViewById(R.id.stickerGroup7);
		groupTab8 = (ImageView) rootView.findViewById(R.id.stickerGroup8);
		groupTab9 = (ImageView) rootView.findViewById(R.id.stickerGroup9);
		groupTab10 = (ImageView) rootView.findViewById(R.id.stickerGroup10);
		groupTab11 = (ImageView) rootView.findViewById(R.id.stickerGroup11);
		groupTab12 = (ImageView) rootView.findViewById(R.id.stickerGroup12);
		groupTab13 = (ImageView) rootView.findViewById(R.id.stickerGroup13);

		// All thirteen tabs share this fragment's onClick.
		groupTab1.setOnClickListener(this);
		groupTab2.setOnClickListener(this);
		groupTab3.setOnClickListener(this);
		groupTab4.setOnClickListener(this);
		groupTab5.setOnClickListener(this);
		groupTab6.setOnClickListener(this);
		groupTab7.setOnClickListener(this);
		groupTab8.setOnClickListener(this);
		groupTab9.setOnClickListener(this);
		groupTab10.setOnClickListener(this);
		groupTab11.setOnClickListener(this);
		groupTab12.setOnClickListener(this);
		groupTab13.setOnClickListener(this);

		// Maps the tapped position to a resource id through the current group's array, hands it to
		// the listener, then removes the fragment. Example: after tab 4 the grid holds
		// loveStickers, and a tap on position 2 yields loveStickers[2], which is
		// R.drawable.love03.
		stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {

				int selectedSticker;

				// Stays 0 only if selectedGroup matched none of 1 to 13, which none of the
				// assignments in this class produce.
				selectedSticker = 0;
				// Independent ifs rather than else-if; at most one matches because selectedGroup
				// holds a single value.
				if (selectedGroup == 1)
					selectedSticker = birthdayStickers[position];
				if (selectedGroup == 2)
					selectedSticker = doodleStickers[position];
				if (selectedGroup == 3)
					selectedSticker = emotionStickers[position];
				if (selectedGroup == 4)
					selectedSticker = loveStickers[position];
				if (selectedGroup == 5)
					selectedSticker = textStickers[position];
				if (selectedGroup == 6)
					selectedSticker = weddingStickers[position];
				if (selectedGroup == 7)
					selectedSticker = snap1Stickers[position];
				if (selectedGroup == 8)
					selectedSticker = snap2Stickers[position];	
				if (selectedGroup == 9)
					selectedSticker = crownStickers[position];
				if (selectedGroup == 10)
					selectedSticker = necklaceStickers[position];
				if (selectedGroup == 11)
					selectedSticker = eyeStickers[position];
				if (selectedGroup == 12)
					selectedSticker = glassStickers[position];
				if (selectedGroup == 13)
					selectedSticker = maskStickers[position];					

				// The listener runs before the removal transaction is even committed.
				if (stickerListener != null) {
					stickerListener.onStickerSelected(selectedSticker);
				}
				// The picker closes after every grid tap, whether or not a listener was set.
				android.app.FragmentManager fragmentManager = getActivity()
						.getFragmentManager();
				fragmentManager.beginTransaction()
						.remove(StickerPickerFragment.this).commit();

			}
		});

		// Loads the title font from the app's assets on each view creation; the title text and
		// centring are set here, and the tick button is hidden because a tap on a sticker alone
		// completes the choice.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/BEBASNEUE_BOLD.OTF");
		((TextView) rootView.findViewById(R.id.titleActionBar))
				.setText("SELECT A STICKER");
		((TextView) rootView.findViewById(R.id.titleActionBar))
				.setGravity(Gravity.CENTER);
		((TextView) rootView.findViewById(R.id.titleActionBar))
				.setTypeface(font);
		((LinearLayout)rootView.findViewById(R.id.buttonTick)).setVisibility(View.GONE);

		marker1 = rootView.findViewById(R.id.markerGroup1);
		marker2 = rootView.findViewById(R.id.markerGroup2);
		marker3 = rootView.findViewById(R.id.markerGroup3);
		marker4 = rootView.findViewById(R.id.markerGroup4);
		marker5 = rootView.findViewById(R.id.markerGroup5);
		marker6 = rootView.findViewById(R.id.markerGroup6);
		marker7 = rootView.findViewById(R.id.markerGroup7);
		marker8 = rootView.findViewById(R.id.markerGroup8);
		marker9 = rootView.findViewById(R.id.markerGroup9);
		marker10 = rootView.findViewById(R.id.markerGroup10);
		marker11 = rootView.findViewById(R.id.markerGroup11);
		marker12 = rootView.findViewById(R.id.markerGroup12);
		marker13 = rootView.findViewById(R.id.markerGroup13);
		// Initial state: only marker1 shows, matching selectedGroup 1 and the birthday adapter.
		marker1.setVisibility(View.VISIBLE);
		marker2.setVisibility(View.GONE);
		marker3.setVisibility(View.GONE);
		marker4.setVisibility(View.GONE);
		marker5.setVisibility(View.GONE);
		marker6.setVisibility(View.GONE);
		marker7.setVisibility(View.GONE);
		marker8.setVisibility(View.GONE);
		marker9.setVisibility(View.GONE);
		marker10.setVisibility(View.GONE);
		marker11.setVisibility(View.GONE);
		marker12.setVisibility(View.GONE);
		marker13.setVisibility(View.GONE);

		return rootView;
	}

	/**
	 * Handles tab clicks; each case sets the group number, gives the grid a new adapter built from
	 * that group's array, and makes that group's marker the only visible one. These three steps
	 * belong together, since the item click handler relies on selectedGroup to name the array the
	 * adapter holds.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.stickerGroup1:
			selectedGroup = 1;
			// A new ImageGridAdapter is built on each tab click, even when the tab of the group
			// already shown is tapped again.
			stickerGrid.setAdapter(new ImageGridAdapter(birthdayStickers,
					getActivity()));
			// Every case sets all thirteen markers, so the previous group's marker is hidden
			// whichever one it was.
			marker1.setVisibility(View.VISIBLE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup2:
			selectedGroup = 2;
			stickerGrid.setAdapter(new ImageGridAdapter(doodleStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.VISIBLE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup3:
			selectedGroup = 3;
			stickerGrid.setAdapter(new ImageGridAdapter(emotionStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.VISIBLE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup4:
			selectedGroup = 4;
			stickerGrid.setAdapter(new ImageGridAdapter(loveStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.VISIBLE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup5:
			selectedGroup = 5;
			stickerGrid.setAdapter(new ImageGridAdapter(textStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.VISIBLE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup6:
			selectedGroup = 6;
			stickerGrid.setAdapter(new ImageGridAdapter(weddingStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.VISIBLE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		// Groups 7 to 13 repeat the same three steps; adding a group needs a new case here, a
		// matching if in onItemClick, a tab and marker field, and the marker's initial GONE in
		// onCreateView.
		case R.id.stickerGroup7:
			selectedGroup = 7;
			stickerGrid.setAdapter(new ImageGridAdapter(snap1Stickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.VISIBLE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup8:
			selectedGroup = 8;
			stickerGrid.setAdapter(new ImageGridAdapter(snap2Stickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.VISIBLE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);			
			break;

		case R.id.stickerGroup9:
			selectedGroup = 9;
			stickerGrid.setAdapter(new ImageGridAdapter(crownStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.VISIBLE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup10:
			selectedGroup = 10;
			stickerGrid.setAdapter(new ImageGridAdapter(necklaceStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.VISIBLE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup11:
			selectedGroup = 11;
			stickerGrid.setAdapter(new ImageGridAdapter(eyeStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.VISIBLE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup12:
			selectedGroup = 12;
			stickerGrid.setAdapter(new ImageGridAdapter(glassStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.VISIBLE);
			marker13.setVisibility(View.GONE);
			break;

		case R.id.stickerGroup13:
			selectedGroup = 13;
			stickerGrid.setAdapter(new ImageGridAdapter(maskStickers,
					getActivity()));
			marker1.setVisibility(View.GONE);
			marker2.setVisibility(View.GONE);
			marker3.setVisibility(View.GONE);
			marker4.setVisibility(View.GONE);
			marker5.setVisibility(View.GONE);
			marker6.setVisibility(View.GONE);
			marker7.setVisibility(View.GONE);
			marker8.setVisibility(View.GONE);
			marker9.setVisibility(View.GONE);
			marker10.setVisibility(View.GONE);
			marker11.setVisibility(View.GONE);
			marker12.setVisibility(View.GONE);
			marker13.setVisibility(View.VISIBLE);
			break;

		// Any other view id leaves the group, grid and markers unchanged.
		default:
			break;
		}
	}

	/**
	 * May be called before or after the view exists; the field is read only when a grid item is
	 * tapped, so whichever listener is set at that moment receives the id.
	 */
	public void setStickerListener(OnStickerSelectedListener listener) {
		stickerListener = listener;
	}

	/**
	 * Callback for the picked sticker; the argument is the drawable resource id read from the
	 * current group's array.
	 */
	public interface OnStickerSelectedListener {
		public void onStickerSelected(int stickerResId);
	}

}
