/*
 * Robolectric tests that drive elixiractivity through its own widgets and read the results either
 * from its views, from the elixircalculated screen its calculate button starts, or from its static
 * arrays. Each helper below idles the main looper after acting, because spinner callbacks, scrolls
 * and dialogs arrive as posted messages. Within one test, SharedPreferences outlive an activity,
 * so a second start() reads what the first one saved. The static result arrays are read right
 * after the call that fills them.
 */
package com.privilia.coccalcu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ElixirTest {
	/**
	 * Runs messages posted to the main looper, up to one second of virtual time, so posted UI
	 * updates are done before any assertion.
	 */
	static void idle() {
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	/**
	 * setup() takes the activity through create, start and resume. The idle afterwards lets posted
	 * work, such as the first scroll to the middle page, finish.
	 */
	static elixiractivity start() {
		elixiractivity a = Robolectric.buildActivity(elixiractivity.class).setup().get();
		idle();
		return a;
	}

	/**
	 * Selects by item text. If several items match, the last one wins, and if none match, the
	 * selection is left unchanged. The idle is needed because Spinner delivers onItemSelected by
	 * post.
	 */
	static void pick(Spinner s, String value) {
		for (int k = 0; k < s.getCount(); k++)
			if (s.getItemAtPosition(k).equals(value))
				s.setSelection(k);
		idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String count(elixiractivity a, int k) {
		return a.개수[k].getText().toString();
	}

	/**
	 * The calculate button is found by position: it is the third child of the save button's
	 * parent. The intent it starts is replayed into a new elixircalculated so the extras arrive.
	 */
	static elixircalculated calculate(elixiractivity a) {
		((ViewGroup) a.findViewById(R.id.save).getParent()).getChildAt(2).performClick();
		return Robolectric.buildActivity(elixircalculated.class, shadowOf(a).getNextStartedActivity()).setup().get();
	}

	@Test
	public void startShowsCapacityAndBarracksPage() {
		elixiractivity a = start();
		assertEquals("최대 병력 용량: 240", text(a, R.id.textView114));
		assertEquals("(240)", text(a, R.id.textView115));
		assertEquals("바바리안", text(a, R.id.바바리안));
		// Starts on the middle of three equal pages.
		assertEquals(a.scrollwidth / 3, a.findViewById(R.id.hs).getScrollX());
	}

	@Test
	public void englishRelabelsAndIsKeptForNextStart() {
		elixiractivity a = start();
		pick(a.langspin, "English");
		assertEquals("Barbarian", text(a, R.id.바바리안));
		assertEquals("Save Settings", a.button[0].getText().toString());
		assertEquals("Barrack1", a.가속1.getText().toString());
		assertEquals("Maximum Supply Cost: 240", text(a, R.id.textView114));
		// This second activity reads the saved language, so its labels are already English.
		assertEquals("Barbarian", text(start(), R.id.바바리안));
	}

	@Test
	public void campLevelsSetCapacityAndClearCounts() {
		elixiractivity a = start();
		a.개수[0].setText("10");
		// Lowering one camp level drops capacity from 240 to 180 and resets counts already
		// entered.
		pick(a.집렙[0], "0");
		assertEquals("최대 병력 용량: 180", text(a, R.id.textView114));
		assertEquals("0", count(a, 0));
		pick(a.집렙[1], "1");
		pick(a.집렙[2], "2");
		assertEquals("최대 병력 용량: 110", text(a, R.id.textView114));
	}

	@Test
	public void countsLowerRemainingAndAreTrimmed() {
		elixiractivity a = start();
		// Ten of index 2 use 50 of the 240, so each takes 5. The 38 shown beside it is 190 / 5,
		// the room still left for that unit.
		a.개수[2].setText("10");
		assertEquals("(190)", text(a, R.id.textView115));
		assertEquals("(38)", text(a, R.id.textView117));
		// Nine is more than fits and is cut to 7. The 175 taken then works out at 25 each.
		a.개수[9].setText("9");
		assertEquals("7", count(a, 9));
		assertEquals("(15)", text(a, R.id.textView115));
		// Index 16 uses its own pool: 7 is cut to 5, and the pool shows (0) even after spin
		// changes.
		a.개수[16].setText("7");
		assertEquals("5", count(a, 16));
		assertEquals("(0)", text(a, R.id.textView201));
		pick(a.spin, "3");
		assertEquals("(0)", text(a, R.id.textView201));
		a.개수[1].requestFocus();
		a.개수[1].setText("");
		// A blank field is filled with 0 when it loses focus.
		a.rootLayout.requestFocus();
		assertEquals("0", count(a, 1));
	}

	@Test
	public void levelsUnlockOnlyWhatTheyTrain() {
		elixiractivity a = start();
		a.개수[5].setText("2");
		// Choosing 1 disables the second boost and higher level spinners. Raising 훈렙[0] to 3 locks
		// index 3 and clears index 5 without locking index 2.
		pick(a.spin, "1");
		assertFalse(a.가속2.isEnabled());
		assertFalse(a.훈렙[3].isEnabled());
		assertTrue(a.훈렙[0].isEnabled());
		pick(a.훈렙[0], "3");
		assertFalse(a.개수[3].isEnabled());
		assertEquals("0", count(a, 5));
		assertTrue(a.개수[2].isEnabled());

		pick(a.훈렙2[0], "2");
		pick(a.spin2, "1");
		assertFalse(a.가속6.isEnabled());
		assertFalse(a.개수[12].isEnabled());
		assertTrue(a.개수[11].isEnabled());

		// Level 2 keeps 마렙[2] and index 18 locked, while level 5 opens indices 16 to 20.
		pick(a.마법제작소렙, "2");
		assertFalse(a.마렙[2].isEnabled());
		assertFalse(a.개수[18].isEnabled());
		assertTrue(a.개수[17].isEnabled());
		pick(a.마법제작소렙, "5");
		for (int k = 16; k <= 20; k++)
			assertTrue(a.개수[k].isEnabled());
		a.개수[20].setText("1");
		assertEquals("1", count(a, 20));
	}

	@Test
	public void eachClearButtonClearsItsPage() {
		elixiractivity a = start();
		a.개수[0].setText("1");
		a.개수[10].setText("1");
		a.개수[16].setText("1");
		// Each reset clears only the counts on its own page.
		a.findViewById(R.id.리셋1).performClick();
		assertEquals("0", count(a, 0));
		assertEquals("1", count(a, 10));
		a.findViewById(R.id.리셋2).performClick();
		assertEquals("0", count(a, 10));
		assertEquals("1", count(a, 16));
		a.findViewById(R.id.리셋3).performClick();
		assertEquals("0", count(a, 16));
	}

	@Test
	public void saveThenLoadRestoresSettings() {
		elixiractivity a = start();
		a.findViewById(R.id.load).performClick();
		// Loading before anything is saved only shows the toast.
		assertEquals("None", ShadowToast.getTextOfLatestToast());
		pick(a.집렙[0], "5");
		pick(a.훈렙2[1], "3");
		pick(a.마렙[4], "2");
		// The later changes are undone by load, which also clears count 16.
		a.findViewById(R.id.save).performClick();
		pick(a.집렙[0], "8");
		pick(a.훈렙2[1], "6");
		pick(a.마렙[4], "5");
		a.개수[16].setText("1");
		a.findViewById(R.id.load).performClick();
		idle();
		assertEquals("5", a.집렙[0].getSelectedItem());
		assertEquals("3", a.훈렙2[1].getSelectedItem());
		assertEquals("2", a.마렙[4].getSelectedItem());
		assertEquals("0", count(a, 16));
	}

	@Test
	public void calculateSplitsTroopsAndTotalsCosts() {
		elixiractivity a = start();
		pick(a.spin, "2");
		a.가속1.setChecked(true);
		a.개수[0].setText("10");
		a.개수[2].setText("2");
		a.개수[10].setText("3");
		a.개수[16].setText("2");
		elixircalculated r = calculate(a);
		assertEquals("6", text(r, R.id.textView4));
		assertEquals("2", text(r, R.id.textView8));
		assertEquals("4", text(r, R.id.textView61));
		assertEquals("0", text(r, R.id.textView62));
		assertEquals(" - 1분 30초", text(r, R.id.시간1));
		assertEquals(" - 1분 20초", text(r, R.id.시간2));
		assertEquals("2", text(r, R.id.미니언1out));
		assertEquals("1", text(r, R.id.미니언2out));
		assertEquals(" - 0분 45초", text(r, R.id.시간6));
		assertEquals(" - 1시간 0분 0초", text(r, R.id.시간7));
		// The total time equals the longest line, 시간7.
		assertEquals("1시간 0분 0초", text(r, R.id.시간out));
		assertEquals("57000", text(r, R.id.엘릭서out));
		assertEquals("33", text(r, R.id.다크엘릭서out));

		pick(a.langspin, "English");
		r = calculate(a);
		// Recalculating after the language change gives padded English labels and the "hr min sec"
		// format.
		assertEquals("Barbarian        ", text(r, R.id.textView3));
		assertEquals("1hr 0min 0sec", text(r, R.id.시간out));
	}

	@Test
	public void darkBarracksTrainsUnitsItsLevelUnlocks() {
		elixiractivity a = start();
		pick(a.spin2, "1");
		pick(a.훈렙2[0], "2");
		a.개수[10].setText("3");
		a.개수[11].setText("4");
		// Dark barracks level 1 with 훈렙2[0] at 2 accepts both index 10 and index 11.
		elixircalculated r = calculate(a);
		assertEquals("3", text(r, R.id.미니언1out));
		assertEquals("4", text(r, R.id.호그라이더1out));
		assertEquals("293", text(r, R.id.다크엘릭서out));
		assertEquals(" - 10분 15초", text(r, R.id.시간5));
	}

	/**
	 * Scrolls to scrollX and lifts a finger there, so the view's own touch handling picks the page
	 * it snaps to.
	 */
	static void release(elixiractivity a, int scrollX) {
		HorizontalScrollView hs = a.findViewById(R.id.hs);
		hs.scrollTo(scrollX, 0);
		hs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		idle();
		hs.computeScroll(); // what the next drawn frame does once the smooth scroll has run

	}

	@Test
	public void swipeMovesPageByPage() {
		elixiractivity a = start();
		// drag is 26 dp in pixels. Moving past page + drag goes to page 3, and going back by drag
		// returns to 2. Half a drag snaps back to the same page, while a full drag moves on to
		// page 1, where 화살표1 is hidden.
		int page = a.scrollwidth / 3, drag = (int) a.convertDpToPixel(26);
		View hs = a.findViewById(R.id.hs);
		release(a, page + drag);
		assertEquals(3, a.screen위치);
		assertEquals(2 * page, hs.getScrollX());
		assertEquals(View.VISIBLE, a.화살표1.getVisibility());
		assertEquals(View.INVISIBLE, a.화살표2.getVisibility());
		release(a, 2 * page - drag);
		assertEquals(2, a.screen위치);
		assertEquals(View.VISIBLE, a.화살표2.getVisibility());
		release(a, page - drag / 2);
		assertEquals(page, hs.getScrollX());
		release(a, page - drag);
		assertEquals(1, a.screen위치);
		assertEquals(0, hs.getScrollX());
		assertEquals(View.INVISIBLE, a.화살표1.getVisibility());
	}

	@Test
	public void backClearsFocusThenAsksBeforeExit() {
		elixiractivity a = start();
		// The first back only clears focus and opens no dialog. Later backs ask first: the
		// negative button keeps the activity and the positive one finishes it.
		a.개수[0].requestFocus();
		a.onBackPressed();
		assertFalse(a.개수[0].isFocused());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		a.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료할까요?", shadowOf(d).getMessage().toString());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void assignmentBoostsSkipsFullBarracksAndDropsWhatNoneHolds() {
		elixiractivity a = start();
		pick(a.spin, "2");
		a.가속1.setChecked(true);
		a.개수[9].setText("7");
		a.calculate1();
		// Of the 7 entered, 3 go to each of the two barracks. The same 3 take 202500 in the
		// boosted one against 810000 in the other, a quarter of the time. The values are
		// hundredths of a second, so 202500 is 33 min 45 s.
		assertEquals(3, elixiractivity.결과[0][9]);
		assertEquals(3, elixiractivity.결과[1][9]);
		assertEquals(202500, elixiractivity.훈련소시간[0]);
		assertEquals(810000, elixiractivity.훈련소시간[1]);

		a = start();
		pick(a.spin, "2");
		pick(a.spin2, "2");
		pick(a.훈렙[0], "1");
		pick(a.훈렙2[0], "1");
		pick(a.훈렙2[1], "6");
		a.개수[8].setText("1");
		a.개수[0].setText("4");
		a.개수[13].setText("1");
		elixircalculated r = calculate(a);
		// With these levels and units, each barracks gets its own time, shown in 시간1, 시간2 and 시간6.
		assertEquals(" - 1분 20초", text(r, R.id.시간1));
		assertEquals(" - 30분 0초", text(r, R.id.시간2));
		assertEquals(" - 45분 0초", text(r, R.id.시간6));
	}

	@Test
	public void costTablesFollowLevels() {
		elixiractivity a = start();
		pick(a.유렙[1], "3");
		pick(a.유렙[6], "2");
		pick(a.유렙[9], "3");
		pick(a.유렙2[1], "1");
		pick(a.유렙2[3], "2");
		pick(a.마렙[0], "3");
		pick(a.마렙[3], "2");
		// 드는비용 fills the static 비용 table from the current level spinners, and the results are read
		// from it right afterwards.
		a.드는비용();
		int[] cost = elixiractivity.비용;
		assertEquals(200, cost[0]);
		assertEquals(120, cost[1]);
		assertEquals(2000, cost[6]);
		assertEquals(42000, cost[8]);
		assertEquals(40000, cost[9]);
		assertEquals(11, cost[10]);
		assertEquals(40, cost[11]);
		assertEquals(525, cost[13]);
		assertEquals(18000, cost[16]);
		assertEquals(27000, cost[19]);
		assertEquals(35000, cost[20]);
	}

	@Test
	public void timeFormatsShowHoursAndHundredthsOnlyWhenSet() {
		elixircalculated r = calculate(start());
		TextView tv = new TextView(r);
		// Times are in hundredths of a second: 12000 is 120 s, shown as 2 min 0 s. 372500 is 3725
		// s, shown as 1 h 2 min 5 s. Hundredths appear only when nonzero, as in 12050.
		r.outputfinalTime(tv, 12000);
		assertEquals("2분 0초", tv.getText().toString());
		r.outputfinalTime(tv, 372500);
		assertEquals("1시간 2분 5초", tv.getText().toString());
		r.outputfinalTime(tv, 12050);
		assertEquals("2분 0.50초", tv.getText().toString());
		// Setting 랭귀지 directly switches the output to the English units. outputTimeI adds the " -
		// " prefix.
		r.랭귀지 = "English";
		r.outputfinalTime(tv, 372550);
		assertEquals("1hr 2min 5.50sec", tv.getText().toString());
		r.outputTimeI(tv, 372550);
		assertEquals(" - 1hr 2min 5.50sec", tv.getText().toString());
	}

	@Test
	public void saveSlotsHoldShownValuesThatZerotoTurnsBackIntoRows() {
		elixiractivity a = start();
		pick(a.spin2, "1");
		pick(a.훈렙2[1], "4");
		pick(a.마법제작소렙, "3");
		// save writes the shown spinner values under Environment_N keys.
		a.save(null);
		SharedPreferences pref = a.getSharedPreferences("pref", 0);
		assertEquals("1", pref.getString("Environment_5", null));
		assertEquals("4", pref.getString("Environment_21", null));
		assertEquals("3", pref.getString("Environment_28", null));
		assertEquals("5", pref.getString("Environment_33", null));
		// zeroto turns a shown value back into a row counted from the end: "3" with 8 gives 5, an
		// empty string gives 8, and "9", above 8, gives 0.
		assertEquals(5, a.zeroto("3", 8));
		assertEquals(8, a.zeroto("", 8));
		assertEquals(0, a.zeroto("9", 8));
	}
}
