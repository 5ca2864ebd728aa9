/*
 * Runs one Android screen where the user picks army camp, barracks and spell factory levels and
 * types how many of each of 16 units and 5 spells to train. It keeps those counts within capacity
 * as they are typed, and New() splits the units across barracks before starting elixircalculated.
 * State lives in shared fields: 총용량 and 남은용량 for troop space, 마법용량 and 마법남은용량 for spell slots,
 * 훈련소수, 최고레벨 and 훈련소Capa for active barracks and units, and 변경칸 for the box edited last. The
 * barracks-count, barracks-level, camp-level and spell-factory spinners, and load(), all run
 * update용량, update, update2 and 병력용량 in that order, because update2 reads the 훈련소수 that update
 * sets, and its zeroing of locked boxes fires watchers that use the 총용량 just set. Spinner
 * selections are persisted in SharedPreferences, but counts are not, and a horizontal strip of
 * three screen-wide pages snaps between pages on finger lift.
 */
package com.privilia.coccalcu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Holds every view reference and all calculator state as fields. The static ones are shared by
 * every instance of the activity, so their values outlive a single screen.
 */
public class elixiractivity extends Activity {
	/**
	 * 유렙 (10) and 유렙2 (6) are unit level spinners, 훈렙 (4) and 훈렙2 (2) barracks levels, 집렙 (4) army
	 * camp levels and 마렙 (5) spell levels. All are looked up in onCreate.
	 */
	public Spinner[] 유렙, 유렙2, 훈렙, 훈렙2, 집렙, 마렙;
	/**
	 * 가속 and 가속22 snapshot the six barracks boost switches inside calculate1. 가속여부 and 가속여부2 hold
	 * the same values cut down to the active barracks counts.
	 */
	public boolean[] 가속여부, 가속여부2, 가속, 가속22;
	/**
	 * For each unit in calculate1, these record whether any barracks passed the room and level
	 * test. They are cleared again after each placement.
	 */
	public boolean 배정가능, 배정가능2;
	/**
	 * Indexes 0–9 are elixir units, 10–15 dark units and 16–20 spells. The same index is used in
	 * 이용공간 (0–15 only), 용량 and 비용.
	 */
	public EditText[] 개수; //몇개
	/**
	 * For 0–15 the bracketed number is how many more of that unit still fit (remaining space
	 * divided by its space). For 16–20 it is the spell slots left.
	 */
	public TextView[] 용량; //남은 용량 표시
	public Spinner spin, spin2, langspin, 마법제작소렙;
	public Switch 가속1, 가속2, 가속3, 가속4, 가속5, 가속6, 가속7;
	/**
	 * Set by getPreferences. It is true only when a saved Environment_0 key exists, and load()
	 * restores nothing while it is false.
	 */
	public boolean goload = false;
	public TextView screenset;
	public RelativeLayout rootLayout;
	public int screenwidth;
	/**
	 * Left margins in pixels for the three page titles, computed in Screensetting.
	 */
	public int [] screen = new int[3];
	/**
	 * Current page of the strip, 1 to 3. The touch listener snaps relative to it and Screensetting
	 * starts it at 2.
	 */
	public int screen위치 = 1;
	private HorizontalScrollView hs;
	public TextView 위1, 위2, 위3, 집합용량, 화살표1, 화살표2;
	public String [] 언어 = {"한국어(Korean)", "English"};
	/**
	 * Every level list runs in descending order, so position 0 is the top value. zeroto() relies
	 * on this to turn a saved value back into a spinner position.
	 */
	public String [] 총용량레벨 = {"8", "7", "6", "5", "4", "3", "2", "1", "0"};
	public String [] 훈련소개수 = {"4", "3", "2", "1"};
	public String [] 훈련소개수2 = {"2", "1"};
	public String [] 훈련소레벨 = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1"};
    public String [] 훈련소레벨2 = {"6", "5", "4", "3", "2", "1"};
    public String [] 마법제작소레벨 = {"5", "4", "3", "2", "1", "0"};
	public String [] 유닛레벨7 = {"7", "6", "5", "4", "3", "2", "1"};
    public String [] 유닛레벨6 = {"6", "5", "4", "3", "2", "1"};
    public String [] 유닛레벨5 = {"5", "4", "3", "2", "1"};
    public String [] 유닛레벨4 = {"4", "3", "2", "1"};
    public String [] 유닛레벨3 = {"3", "2", "1"};
    public String [] 유닛레벨2 = {"2","1"};
	/**
	 * Housing space per unit index 0–15, filled in onCreate. It is also the divisor for the 용량
	 * labels, so every entry must be set before any label is drawn.
	 */
	public int [] 이용공간 = new int [16];	
	/**
	 * Working copies of the 16 troop counts. calculate1 loads them from the boxes and counts them
	 * down to zero while assigning.
	 */
	public int [] Count = new int[10], Count2 = new int[6];
	/**
	 * Scratch values for trimming an over-full box: the deficit, the units to remove and the count
	 * that remains. All three are reset to zero before each trim.
	 */
	public int 모자란용량, 뺄개수, 남길개수;
	/**
	 * Base training time per elixir unit index. The greedy step adds either this value or a
	 * quarter of it to a barracks total.
	 */
	public int [] times = new int [10]; //훈련시간
	public int [] times2 = new int [6];
	public int [] times3 = new int [5]; //마법제작시간
	/**
	 * Total spell time computed by New(), reset to 0 on each run before the counts are summed.
	 */
	public static int 마법제작소시간;
	/**
	 * Sized to 훈련소수 and 훈련소수2 in calculate1. Each slot is compared with 훈련소Capa to decide whether
	 * one more unit fits.
	 */
	public int [] 훈련소occupied, 훈련소occupied2; //훈련소별 사용 중인 용량.
	/**
	 * 변경칸 is the count box edited last. 병력용량() trims that box when the total is over capacity. scrollwidth
	 * is 3 × screen width, and each of the three pages is scrollwidth/3 wide.
	 */
	public int 변경칸, scrollwidth; //지금 변경된 곳은 몇번째 editbox인가. 전체 스크롤 넓이(화면 넓이의 3배).
	/**
	 * 결과[barracks][unit] and 결과2 count how many of each unit calculate1 assigned to each barracks.
	 * They are rebuilt on every run.
	 */
	public static int[][] 결과, 결과2; //최종 결과값 저장
	public static int[] 결과3; //위와 같음(마법제작소)
	/**
	 * Per barracks, the sum of training time assigned so far. The greedy step picks the barracks
	 * whose sum plus this unit's time is lowest.
	 */
	public static int [] 훈련소시간, 훈련소시간2; //훈련소에 있는 기숙사들에 의해 걸리는 시간
	public Intent Answer;
	/**
	 * 훈련소수 and 훈련소수2 are the number of active elixir and dark barracks. They start at the largest
	 * spinner value and are reset by 훈련소개수몇개().
	 */
	public static int 훈련소수=4, 최고레벨=0;
	public static int 훈련소수2=2, 최고레벨2=0; //어두운 훈련소개수. 최고레벨. 최고레벨2 -> 제일 높은 훈련소 레벨.
	/**
	 * 총용량 is troop space from the four camps and 남은용량 what is left after the counts. 마법용량 equals
	 * the spell factory level, one slot per spell, and 마법남은용량 is what remains of it.
	 */
	public static int 총용량 = 0, 마법용량, 마법남은용량, 남은용량; //총 집합용량. 마법 용량.
	/**
	 * Cost of one unit or spell, indexed like 개수. 드는비용 fills it from the level spinners.
	 */
	public static int[] 비용 = new int[21]; //총비용
	/**
	 * The selected language string, set in languagechange and compared by reference against the
	 * "English" literal.
	 */
	public static String 랭;
	/**
	 * Housing capacity of each elixir barracks, set from its level in update2: level×5+15, or 75
	 * at level 10.
	 */
	public int [] 훈련소Capa = new int [4];
	public int [] 훈련소Capa2 = new int [2]; //훈련소 당 수용 가능한 병영 수.
	/**
	 * Slot layout: 0–3 camps, 4–5 barracks counts, 6–9 barracks levels, 10–19 unit levels, 20–21
	 * dark barracks levels, 22–27 dark unit levels, 28 spell factory, 29–33 spell levels. Typed
	 * counts are not stored.
	 */
	public String[] Environment = new String[34]; //실제 저장 및 불러오기에서 저장되는 환경 값. (게임 환경 설정)
	public String[] 불러온환경 = new String[34]; //불러오기 위한 string variables
	/**
	 * Indexes 0–32 and 33–52 are the troop page labels, 53–61 the dark barracks and camp labels,
	 * and 62–79 the spell labels. languagechange and Screensetting address them by these numbers.
	 */
	public TextView[] lang = new TextView[80]; //언어설정을 위한 전체 text variable 갯수.
	/**
	 * In order: save, load, and the three reset buttons. Only their captions are changed in code.
	 */
	public Button[]button = new Button[5];
	
	/**
	 * Wires every view, adapter and listener, then fills the fixed tables and draws the first
	 * labels. The order matters: 개수 must exist before declare() and the touch listener use it, and
	 * 이용공간 must be filled before the closing label loop divides by it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.layer_elixir);
        rootLayout = (RelativeLayout) findViewById(R.id.sub1);
        
     // 광고 request 보내기
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Loads an ad into the layout's AdView using a default request.
        mAdView.loadAd(new AdRequest.Builder().build());
        
        screenset = (TextView) findViewById(R.id.screenset);
        // 스위치 확인
        가속1 = (Switch) findViewById(R.id.switch1);
        가속2 = (Switch) findViewById(R.id.switch2);
        가속3 = (Switch) findViewById(R.id.switch3);
        가속4 = (Switch) findViewById(R.id.switch4);
        가속5 = (Switch) findViewById(R.id.switch5);
        가속6 = (Switch) findViewById(R.id.switch6);
        가속7 = (Switch) findViewById(R.id.switch7);
        
        // 집합소 레벨 확인
        집렙 = new Spinner[4];
        // Army camp level spinners. All four share the 총용량레벨 adapter set further down.
        집렙[0] = (Spinner) findViewById(R.id.spinner10);
        집렙[1] = (Spinner) findViewById(R.id.spinner11);
        집렙[2] = (Spinner) findViewById(R.id.spinner12);
        집렙[3] = (Spinner) findViewById(R.id.spinner13);
        
        //언어선택을 위한 모든 text view variables.
        lang[0] = (TextView) findViewById(R.id.훈련소개수); //(1) 1번째 창        
        lang[1] = (TextView) findViewById(R.id.가속및레벨1);
        lang[2] = (TextView) findViewById(R.id.제목유닛1);
        lang[3] = (TextView) findViewById(R.id.바바리안);
        lang[4] = (TextView) findViewById(R.id.레벨1);
        lang[5] = (TextView) findViewById(R.id.개수1);
        lang[6] = (TextView) findViewById(R.id.아쳐);
        lang[7] = (TextView) findViewById(R.id.레벨2);
        lang[8] = (TextView) findViewById(R.id.개수2);
        lang[9] = (TextView) findViewById(R.id.자이언트);
        lang[10] = (TextView) findViewById(R.id.레벨3);
        lang[11] = (TextView) findViewById(R.id.개수3);
        lang[12] = (TextView) findViewById(R.id.고블린);
        lang[13] = (TextView) findViewById(R.id.레벨4);
        lang[14] = (TextView) findViewById(R.id.개수4);
        lang[15] = (TextView) findViewById(R.id.해골돌격병);
        lang[16] = (TextView) findViewById(R.id.레벨5);
        lang[17] = (TextView) findViewById(R.id.개수5);
        lang[18] = (TextView) findViewById(R.id.해골비행선);
        lang[19] = (TextView) findViewById(R.id.레벨6);
        lang[20] = (TextView) findViewById(R.id.개수6);
        lang[21] = (TextView) findViewById(R.id.마법사);
        lang[22] = (TextView) findViewById(R.id.레벨7);
        lang[23] = (TextView) findViewById(R.id.개수7);
        lang[24] = (TextView) findViewById(R.id.치유사);
        lang[25] = (TextView) findViewById(R.id.레벨8);
        lang[26] = (TextView) findViewById(R.id.개수8);
        lang[27] = (TextView) findViewById(R.id.드래곤);
        lang[28] = (TextView) findViewById(R.id.레벨9);
        lang[29] = (TextView) findViewById(R.id.개수9);
        lang[30] = (TextView) findViewById(R.id.페카);
        lang[31] = (TextView) findViewById(R.id.레벨10);
        lang[32] = (TextView) findViewById(R.id.개수10);
        //(2) 아래쪽 창이 시작.
        lang[33] = (TextView) findViewById(R.id.미니언);
        lang[34] = (TextView) findViewById(R.id.레벨11);
        lang[35] = (TextView) findViewById(R.id.개수11);
        lang[36] = (TextView) findViewById(R.id.호그라이더);
        lang[37] = (TextView) findViewById(R.id.레벨12);
        lang[38] = (TextView) findViewById(R.id.개수12);
        lang[39] = (TextView) findViewById(R.id.발키리);
        lang[40] = (TextView) findViewById(R.id.레벨13);
        lang[41] = (TextView) findViewById(R.id.개수13);
        lang[42] = (TextView) findViewById(R.id.골렘);
        lang[43] = (TextView) findViewById(R.id.레벨14);
        lang[44] = (TextView) findViewById(R.id.개수14);
        lang[45] = (TextView) findViewById(R.id.마녀);
        lang[46] = (TextView) findViewById(R.id.레벨15);
        lang[47] = (TextView) findViewById(R.id.개수15);
        lang[48] = (TextView) findViewById(R.id.라바하운드);
        lang[49] = (TextView) findViewById(R.id.레벨16);
        lang[50] = (TextView) findViewById(R.id.개수16);
        lang[51] = (TextView) findViewById(R.id.훈련소개수엘릭서);
        lang[52] = (TextView) findViewById(R.id.훈련소개수다크);
        //(3) 암흑병사 시작.
        lang[53] = (TextView) findViewById(R.id.가속및레벨2);
        lang[54] = (TextView) findViewById(R.id.훈련소);
        lang[55] = (TextView) findViewById(R.id.암흑병사훈련소);
        lang[56] = (TextView) findViewById(R.id.textView89);
        lang[57] = (TextView) findViewById(R.id.집합소레벨);
        lang[58] = (TextView) findViewById(R.id.집합소1);
        lang[59] = (TextView) findViewById(R.id.집합소2);
        lang[60] = (TextView) findViewById(R.id.집합소3);
        lang[61] = (TextView) findViewById(R.id.집합소4);
        //(4) 마법제작소 시작.
        lang[62] = (TextView) findViewById(R.id.마법제작소);
        lang[63] = (TextView) findViewById(R.id.가속및레벨3);
        lang[64] = (TextView) findViewById(R.id.마법);
        lang[65] = (TextView) findViewById(R.id.번개);
        lang[66] = (TextView) findViewById(R.id.번개레벨);
        lang[67] = (TextView) findViewById(R.id.번개개수);
        lang[68] = (TextView) findViewById(R.id.회복);
        lang[69] = (TextView) findViewById(R.id.회복레벨);
        lang[70] = (TextView) findViewById(R.id.회복개수);
        lang[71] = (TextView) findViewById(R.id.분노);
        lang[72] = (TextView) findViewById(R.id.분노레벨);
        lang[73] = (TextView) findViewById(R.id.분노개수);
        lang[74] = (TextView) findViewById(R.id.이동);
        lang[75] = (TextView) findViewById(R.id.이동레벨);
        lang[76] = (TextView) findViewById(R.id.이동개수);
        lang[77] = (TextView) findViewById(R.id.얼음);
        lang[78] = (TextView) findViewById(R.id.얼음레벨);
        lang[79] = (TextView) findViewById(R.id.얼음개수);
        //화살표 확인
        화살표1 = (TextView) findViewById(R.id.arrow1);
        화살표2 = (TextView) findViewById(R.id.arrow2);
        //화면 터치로 화면 스크롤
        hs = (HorizontalScrollView) findViewById(R.id.hs);
        Screensetting();
        // Only a finger lift is acted on. Other events return false so the strip drags normally;
        // on ACTION_UP the code snaps to a page itself and returns true, so the view does not also
        // handle the lift.
        hs.setOnTouchListener(new View.OnTouchListener() {
    		@Override
    		public boolean onTouch(View v, MotionEvent event) {
    			boolean consumed = true;

    	        if(event.getAction() == MotionEvent.ACTION_UP){
    	        	// If a count box still has focus, moving focus to the root layout fires that
    	        	// box's focus listener, which turns blank boxes into "0" and hides the
    	        	// keyboard.
    	        	if(개수[0].isFocused()||개수[1].isFocused()||개수[2].isFocused()||개수[3].isFocused()||개수[4].isFocused()||개수[5].isFocused()||개수[6].isFocused()||개수[7].isFocused()||개수[8].isFocused()||개수[9].isFocused()||개수[10].isFocused()||개수[11].isFocused()||개수[12].isFocused()||개수[13].isFocused()||개수[14].isFocused()||개수[15].isFocused()||개수[16].isFocused()||개수[17].isFocused()||개수[18].isFocused()||개수[19].isFocused()||개수[20].isFocused())
    	        	rootLayout.requestFocus();
    	            // This runs on every lift, not only when a box was focused: only the
    	            // requestFocus above is inside the if. It asks the parents not to intercept
    	            // this touch.
    	            hs.getParent().requestDisallowInterceptTouchEvent(true);
    	            
    	            if(screen위치 == 1){
    	            	// A scroll offset more than 25 dp past the start of page 1 moves to page
    	            	// 2; otherwise the strip springs back. At 480 dpi the threshold is 75 px.
    	            	if(hs.getScrollX() > convertDpToPixel(25))// 화면1에서 넘김
    	            	{
    	            		screen위치 = 2;
    	            		hs.smoothScrollTo(scrollwidth/3 ,0);
    	            	}
    	            	else
    	            	{
    	            		screen위치 = 1;
    	            		hs.smoothScrollTo(0,0);
    	            	}
    	            }
    	            else if(screen위치 == 2){ //화면2에서 넘김
    	            	// On the middle page, dragging 25 dp either way from scrollwidth/3 picks page 1 or
    	            	// page 3. Anything less snaps back to scrollwidth/3.
    	            	if(hs.getScrollX() < scrollwidth/3-convertDpToPixel(25)){
    	            		screen위치 = 1;
    	            		hs.smoothScrollTo(0,0);
    	            	}
    	            	else if(hs.getScrollX() > scrollwidth/3+convertDpToPixel(25)){
    	            		screen위치 = 3;
    	            		hs.smoothScrollTo(scrollwidth/3*2 ,0);
    	            	}
    	            	else{
    	            		screen위치 = 2;
    	            		hs.smoothScrollTo(scrollwidth/3,0);
    	            	}
    	            }
    	            else if(screen위치 == 3){
    	            	// Page 3 starts at 2 × scrollwidth/3. The drag only goes back to page 2, because there
    	            	// is no page to the right.
    	            	if(hs.getScrollX() < scrollwidth*2/3-convertDpToPixel(25)){
    	            		screen위치 = 2;
    	            		hs.smoothScrollTo(scrollwidth/3 ,0);
    	            	}
    	            	else{
    	            		screen위치 = 3;
    	            		hs.smoothScrollTo(scrollwidth/3*2,0);
    	            	}
    	            }
    	            // Page arrows are used only on screens narrower than 900 dp; wider screens
    	            // keep both hidden.
    	            if(screenwidth<convertDpToPixel(900)){
	    	            // 화살표1 is hidden on the first page and 화살표2 on the last; both show on the
	    	            // middle page.
	    	            if(screen위치 == 1){
	    	            	// 화면 스크롤 시 표시 화살표
	    	            	화살표1.setVisibility(View.INVISIBLE);
	    	            	화살표2.setVisibility(View.VISIBLE);
	    	            }
	    	            else if(screen위치 == 2){
	    	            	화살표1.setVisibility(View.VISIBLE);
	    	            	화살표2.setVisibility(View.VISIBLE);
	    	            }
	    	            else if(screen위치 == 3){
	    	            	화살표1.setVisibility(View.VISIBLE);
	    	            	화살표2.setVisibility(View.INVISIBLE); 
	    	            }
    	            }
    	            else{
	    	        	화살표1.setVisibility(View.INVISIBLE);
	    	        	화살표2.setVisibility(View.INVISIBLE);
    	            }
    	    	}
    	        else{
    	        	consumed = false;
    	        }
    	        return consumed;
    		}
    	});
        
        button[0] = (Button) findViewById(R.id.save); //저장 버튼
        button[1] = (Button) findViewById(R.id.load); //불러오기 버튼
        button[2] = (Button) findViewById(R.id.리셋1);
        button[3] = (Button) findViewById(R.id.리셋2);
        button[4] = (Button) findViewById(R.id.리셋3);
        
        // The same "pref" file holds the language and the 34 Environment_ keys.
        final SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE); //저장된 환경 설정 값.
        //개수 window
        개수 = new EditText[21];
        개수[0] = (EditText) findViewById(R.id.몇개1);
        개수[1] = (EditText) findViewById(R.id.몇개2);
        개수[2] = (EditText) findViewById(R.id.몇개3);
        개수[3] = (EditText) findViewById(R.id.몇개4);
        개수[4] = (EditText) findViewById(R.id.몇개5);
        개수[5] = (EditText) findViewById(R.id.몇개6);
        개수[6] = (EditText) findViewById(R.id.몇개7);
        개수[7] = (EditText) findViewById(R.id.몇개8);
        개수[8] = (EditText) findViewById(R.id.몇개9);
        개수[9] = (EditText) findViewById(R.id.몇개10);
        개수[10] = (EditText) findViewById(R.id.몇개11);
        개수[11] = (EditText) findViewById(R.id.몇개12);
        개수[12] = (EditText) findViewById(R.id.몇개13);
        개수[13] = (EditText) findViewById(R.id.몇개14);
        개수[14] = (EditText) findViewById(R.id.몇개15);
        개수[15] = (EditText) findViewById(R.id.몇개16);   
        개수[16] = (EditText) findViewById(R.id.번개몇개);
        개수[17] = (EditText) findViewById(R.id.회복몇개);
        개수[18] = (EditText) findViewById(R.id.분노몇개);
        개수[19] = (EditText) findViewById(R.id.이동몇개);
        개수[20] = (EditText) findViewById(R.id.얼음몇개);
    	// When any box loses focus, its handler normalises every box, not just its own, so a box
    	// left blank goes back to "0". Each setText fires that box's TextWatcher and redraws its
    	// labels.
    	for(int zz = 0; zz<21; zz++){
    	 	개수[zz].setOnFocusChangeListener(new View.OnFocusChangeListener() {
    	 		@Override
    	 		public void onFocusChange(View v, boolean hasFocus) {
    	 			if (!hasFocus){
    	 				for(int zz2 =0; zz2<21; zz2++){
    	 					if(개수[zz2].getText().toString().trim().length()==0)
    	 						개수[zz2].setText("0");
    	 				}
    	 				// v is the box losing focus; its window token is enough to close the soft
    	 				// keyboard.
    	 				hideKeyboard(v);
    	 			}
    	 		}
    		});
    	}
    	// declare() must run after all 21 boxes are looked up, because it attaches the
    	// capacity-tracking watchers to each of them.
    	declare();
    	
    	//언어 선택기능
    	ArrayAdapter<String> 언어리스트 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 언어);
    	언어리스트.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		
    	langspin = (Spinner) findViewById(R.id.spinner);
    	langspin.setAdapter(언어리스트);
    		
    	// A language change saves the choice, relabels every view and redraws the capacity
    	// heading, whose text also depends on the language.
    	langspin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
    		public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
    			savelang();
    			languagechange();
    			update용량();
    		}    	
    		public void onNothingSelected(AdapterView<?> parent){}
    	});
    		
    	// Restores the saved language: only the exact string "English" selects position 1, and
    	// anything else, or no saved value, selects Korean at 0.
    	if(pref.getString("lang", null) != null){
    		if("English".equals(pref.getString("lang", null)))
    			langspin.setSelection(1);
    		else //디폴트는 한국어.
    			langspin.setSelection(0);
    	}
    	else
    		langspin.setSelection(0);
    	
    	// Also applied directly here, so 랭 and the labels are set before the rest of onCreate
    	// runs.
    	languagechange();
    	//언어 선택기능 끝. (랭을 입력하여 진행한다)
    		
       	ArrayAdapter<String> 훈련소개수리스트;
    	// Barracks count choices 4 down to 1. 훈련소개수몇개 maps the chosen string to 훈련소수.
    	훈련소개수리스트 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, 훈련소개수); //각 기숙사.
    	훈련소개수리스트.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spin = (Spinner) findViewById(R.id.spinner1);
    	spin.setAdapter(훈련소개수리스트);
    	// The heading that update용량 fills with the total troop capacity.
    	집합용량 = (TextView) findViewById(R.id.textView114);
    	// Changing the barracks count re-derives 훈련소수 and 훈련소수2 (update), enables only the active
    	// barracks' controls, and recomputes remaining space.
    	spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
    		public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
    			// update용량 must come first so that the watchers fired by update2's resets and by
    			// 병력용량's trim measure against the new 총용량. update must also come before update2,
    			// which reads the 훈련소수 it sets.
    			update용량();
    			update();
    			update2();
    			병력용량();
    		}  	
    		public void onNothingSelected(AdapterView<?> parent){}
    	});
    	
    	ArrayAdapter<String> 훈련소개수리스트2;
    	// Dark barracks count choices, 2 or 1.
    	훈련소개수리스트2 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, 훈련소개수2); //각 기숙사.
    	훈련소개수리스트2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	spin2 = (Spinner) findViewById(R.id.spinner2);
    	spin2.setAdapter(훈련소개수리스트2);
    	// Same chain as the elixir count spinner, because 훈련소수2 feeds update, update2 and the dark
    	// unit locks.
    	spin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
    		public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
    			update용량();
    			update();
    			update2();
    			병력용량();
    		}  	
    		public void onNothingSelected(AdapterView<?> parent){}
    	});
    	
    	// 용량 labels line up with 개수 by index: 0–15 show how many more units fit, and 16–20 the
    	// spell slots left.
    	용량 = new TextView[21];
    	용량[0] = (TextView) findViewById(R.id.textView115);
    	용량[1] = (TextView) findViewById(R.id.textView116);
    	용량[2] = (TextView) findViewById(R.id.textView117);
    	용량[3] = (TextView) findViewById(R.id.textView118);
    	용량[4] = (TextView) findViewById(R.id.textView119);
    	용량[5] = (TextView) findViewById(R.id.textView120);
    	용량[6] = (TextView) findViewById(R.id.textView121);
    	용량[7] = (TextView) findViewById(R.id.textView122);
    	용량[8] = (TextView) findViewById(R.id.textView123);
    	용량[9] = (TextView) findViewById(R.id.textView124);
    	용량[10] = (TextView) findViewById(R.id.textView125);
    	용량[11] = (TextView) findViewById(R.id.textView126);
    	용량[12] = (TextView) findViewById(R.id.textView127);
    	용량[13] = (TextView) findViewById(R.id.textView128);
    	용량[14] = (TextView) findViewById(R.id.textView129);
    	용량[15] = (TextView) findViewById(R.id.textView130);
    	용량[16] = (TextView) findViewById(R.id.textView200);
    	용량[17] = (TextView) findViewById(R.id.textView201);
    	용량[18] = (TextView) findViewById(R.id.textView202);
    	용량[19] = (TextView) findViewById(R.id.textView203);
    	용량[20] = (TextView) findViewById(R.id.textView204);
    	
    	ArrayAdapter<String> 총용량레벨리스트;
    	총용량레벨리스트 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, 총용량레벨); //집합소 레벨.
    	총용량레벨리스트.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	// All four camps share one adapter. Choosing any camp level clears the 16 troop counts
    	// before recomputing, so no earlier count is measured against the new total.
    	for(int asd = 0; asd<4; asd++){
    		집렙[asd].setAdapter(총용량레벨리스트);
    		집렙[asd].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
    			public void onItemSelected(AdapterView<?>parent, View view, int position, long id){
    				for(int af = 0; af<16; af++)
    					개수[af].setText("0");
    				update용량();
    				update();
    				update2();
    				병력용량();
    			}	    		
    			public void onNothingSelected(AdapterView<?> parent){}
    		});	    		
    	}
        // The intent is built once here and started by New().
        Answer = new Intent(this, elixircalculated.class);
		Answer.putExtra("비용", 비용);
		Answer.putExtra("time", 훈련소시간);
		Answer.putExtra("time", 훈련소시간2);
		Answer.putExtra("time", 마법제작소시간);
		Answer.putExtra("key", 결과);
		Answer.putExtra("key", 결과2);
		Answer.putExtra("훈련소개수", 훈련소수);
		Answer.putExtra("훈련소개수", 훈련소수2);
		Answer.putExtra("언어",랭);
		
    	// Elixir barracks level spinners. 훈렙[i] sets 훈련소Capa[i] and limits which units barracks i
    	// can train.
    	훈렙 = new Spinner[4];
    	훈렙[0] = (Spinner) findViewById(R.id.훈련소1렙);
    	훈렙[1] = (Spinner) findViewById(R.id.훈련소2렙);
    	훈렙[2] = (Spinner) findViewById(R.id.훈련소3렙);
    	훈렙[3] = (Spinner) findViewById(R.id.훈련소4렙);
    	
    	//마법제작소렙
    	마법제작소렙 = (Spinner) findViewById(R.id.spin마법);
    	
 		// One adapter of levels 10 down to 1, shared by all four barracks.
 		ArrayAdapter<String> 훈렙리스트 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 훈련소레벨);
 	   	훈렙리스트.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 	   	
 	   	ArrayAdapter<String> 마법제작소리스트 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 마법제작소레벨);
 	  	마법제작소리스트.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 	  	마법제작소렙.setAdapter(마법제작소리스트);
 	  	
 	  	// Spell counts are reset after 병력용량 here. Each reset fires that spell box's watcher, which
 	  	// recounts the spell slots against the new level.
 	  	마법제작소렙.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
 			public void onItemSelected(AdapterView<?>parent, View view, int position, long id){
 				update용량();
 				update();
 				update2();
 				병력용량();
 				for(int af = 16; af<21; af++)
 					개수[af].setText("0");
 			}	    		
 			public void onNothingSelected(AdapterView<?> parent){}
 		});	    	
 	   	
 	   	훈렙[0].setAdapter(훈렙리스트);
 	   	훈렙[1].setAdapter(훈렙리스트);
 	   	훈렙[2].setAdapter(훈렙리스트);
 	   	훈렙[3].setAdapter(훈렙리스트);
 	   	// Any barracks level change reruns the full chain. update2 may then lock units above the
 	   	// new top level and zero their boxes.
 	   	for (int zr = 0; zr <4; zr++){
 	   		훈렙[zr].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
 	   			public void onItemSelected(AdapterView<?>parent, View view, int position, long id){
 	   				update용량();
 	   				update();
 	   				update2();
 	   				병력용량();
 	   			}	    		
 	   			public void onNothingSelected(AdapterView<?> parent){}
 	   		});	    		
 	   	} 	    //훈렙 레벨리스트
 	    	
 	   	// Dark barracks levels 6 down to 1, shared by both dark barracks.
 	   	ArrayAdapter<String> 훈렙리스트2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 훈련소레벨2);
 	   	훈렙리스트2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 	   	훈렙2 = new Spinner[2];
 	   	훈렙2[0] = (Spinner) findViewById(R.id.훈련소5렙);
 	   	훈렙2[1] = (Spinner) findViewById(R.id.훈련소6렙);
 	   	훈렙2[0].setAdapter(훈렙리스트2);
 	   	훈렙2[1].setAdapter(훈렙리스트2);
 	   	for (int zr = 0; zr <2; zr++){
 	   		훈렙2[zr].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
 	   			public void onItemSelected(AdapterView<?>parent, View view, int position, long id){
 	   				update용량();
 	   				update();
 	   				update2();
 	   				병력용량();
 	   			}	    		
 	   			public void onNothingSelected(AdapterView<?> parent){}
 	   		});	    		
 	   	} 	    //훈렙 레벨리스트2
 	    		
 	    
 	   // Level lists of different lengths. Each spinner gets the list whose top value is that
 	   // unit's highest level, and load() must pass the same top value to zeroto.
 	   ArrayAdapter<String>유닛레벨리스트7;
  	   ArrayAdapter<String>유닛레벨리스트6;
   	   ArrayAdapter<String>유닛레벨리스트5;
   	   ArrayAdapter<String>유닛레벨리스트4;
   	   ArrayAdapter<String>유닛레벨리스트3;
   	   ArrayAdapter<String>유닛레벨리스트2;
    	    	
 	    	//유닛레벨
	    유닛레벨리스트7 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 유닛레벨7);
	   	유닛레벨리스트7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	   	    		
		유닛레벨리스트6 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 유닛레벨6);
		유닛레벨리스트6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		   	    		
		유닛레벨리스트5 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 유닛레벨5);
		유닛레벨리스트5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		유닛레벨리스트4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 유닛레벨4);
		유닛레벨리스트4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		유닛레벨리스트3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 유닛레벨3);
		유닛레벨리스트3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		유닛레벨리스트2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, 유닛레벨2);
		유닛레벨리스트2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 	    	//유닛레벨가지들.
 	    	
 	    	//유닛별 이용공간
     	이용공간[0] = 이용공간[1] = 이용공간[3] = 1;
     	이용공간[2] = 이용공간[5] = 5;
     	이용공간[4] = 2;
     	이용공간[6] = 4;
     	이용공간[7] = 14;
     	이용공간[8] = 20;
     	이용공간[9] = 25;
     	이용공간[10] = 2;
     	이용공간[11] = 5;
     	이용공간[12] = 8;
     	이용공간[13] = 30;
     	이용공간[14] = 12;
     	이용공간[15] = 30;
     		
     	// Spell level spinners. Index i belongs to spell box 16+i, and the values only feed 드는비용.
     	마렙 = new Spinner[5];
		마렙[0] = (Spinner) findViewById(R.id.번개레벨몇);
		마렙[1] = (Spinner) findViewById(R.id.회복레벨몇);
		마렙[2] = (Spinner) findViewById(R.id.분노레벨몇);
		마렙[3] = (Spinner) findViewById(R.id.이동레벨몇);
		마렙[4] = (Spinner) findViewById(R.id.얼음레벨몇);
 	    		
		마렙[0].setAdapter(유닛레벨리스트6);
		마렙[1].setAdapter(유닛레벨리스트6);
		마렙[2].setAdapter(유닛레벨리스트5);
		마렙[3].setAdapter(유닛레벨리스트3);
		마렙[4].setAdapter(유닛레벨리스트5);
 	    		
		// Level spinners for elixir units 0–9. Their values only feed 드는비용, not capacity or time.
		유렙 = new Spinner[10];
		유렙[0] = (Spinner) findViewById(R.id.레벨몇1);
		유렙[1] = (Spinner) findViewById(R.id.레벨몇2);
		유렙[2] = (Spinner) findViewById(R.id.레벨몇3);
		유렙[3] = (Spinner) findViewById(R.id.레벨몇4);
		유렙[4] = (Spinner) findViewById(R.id.레벨몇5);
		유렙[5] = (Spinner) findViewById(R.id.레벨몇6);
		유렙[6] = (Spinner) findViewById(R.id.레벨몇7);
		유렙[7] = (Spinner) findViewById(R.id.레벨몇8);
		유렙[8] = (Spinner) findViewById(R.id.레벨몇9);
		유렙[9] = (Spinner) findViewById(R.id.레벨몇10);   			
 	    		
		// Level spinners for dark units, boxes 10–15.
		유렙2 = new Spinner[6];
		유렙2[0] = (Spinner) findViewById(R.id.레벨몇11);
		유렙2[1] = (Spinner) findViewById(R.id.레벨몇12);
		유렙2[2] = (Spinner) findViewById(R.id.레벨몇13);
		유렙2[3] = (Spinner) findViewById(R.id.레벨몇14);
		유렙2[4] = (Spinner) findViewById(R.id.레벨몇15);
		유렙2[5] = (Spinner) findViewById(R.id.레벨몇16);   			
 	    		
		유렙[0].setAdapter(유닛레벨리스트7);
		유렙[1].setAdapter(유닛레벨리스트7);
		유렙[2].setAdapter(유닛레벨리스트7);
		유렙[3].setAdapter(유닛레벨리스트6);
		유렙[4].setAdapter(유닛레벨리스트6);
		유렙[5].setAdapter(유닛레벨리스트6);
		유렙[6].setAdapter(유닛레벨리스트6);
		유렙[7].setAdapter(유닛레벨리스트4);
		유렙[8].setAdapter(유닛레벨리스트4);
		유렙[9].setAdapter(유닛레벨리스트5);
 	    		
		유렙2[0].setAdapter(유닛레벨리스트6);
		유렙2[1].setAdapter(유닛레벨리스트5);
		유렙2[2].setAdapter(유닛레벨리스트4);
		유렙2[3].setAdapter(유닛레벨리스트5);
		유렙2[4].setAdapter(유닛레벨리스트2);
		유렙2[5].setAdapter(유닛레벨리스트3);
 			
		// Base training time per elixir unit. calculate1 adds it, or a quarter of it when boosted;
		// a boosted 12000 adds 3000.
		times[0] = 2000; // 바바
		times[1] = 2500; // 아쳐
		times[2] = 12000; // 자이언트
		times[3] = 3000; // 고블린
		times[4] = 12000; // 해골돌
		times[5] = 48000; // 해골비
		times[6] = 48000; // 마법사
		times[7] = 90000; // 치유사
		times[8] = 180000; // 드래곤
		times[9] = 270000; // 페카
 			
		// Dark unit times, indexed by 유닛종류2, which is box 10+index.
		times2[0] = 4500; // 미니언
		times2[1] = 12000; // 호그
		times2[2] = 48000; // 발키리
		times2[3] = 270000; // 골렘
		times2[4] = 120000; // 마녀
		times2[5] = 270000; //라바하운드
 	    		
		//마법
		times3[0] = 180000; // 번개
		times3[1] = 180000;// 회복
		times3[2] = 270000; // 분노
		times3[3] = 270000; // 이동
		times3[4] = 270000; // 얼음
 			
		// Camp level 0 adds nothing, level 1 adds 20 (not the 25 the formula would give) and
		// higher levels add level×5+20. Camps at 8, 8, 6 and 0 give 60+60+50+0 = 170.
		총용량 = 0;
		for (int asd=0; asd<4; asd++){
			if(ObtoInt(집렙[asd].getSelectedItem())==0)
				총용량 += 0;
			else if(ObtoInt(집렙[asd].getSelectedItem())==1)
				총용량 += 20;
			else if(ObtoInt(집렙[asd].getSelectedItem())>1)
				총용량 += ObtoInt(집렙[asd].getSelectedItem())*5 + 20;
		}//총용량 설정.
		
		int zz3;
		// No counts are entered yet, so the remaining space equals the total. Each label divides
		// it by that unit's space.
		남은용량 = 총용량;
		for (zz3 = 0; zz3 < 16; zz3++){
			용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
		}
		// Spell capacity is the factory level itself, one slot per spell.
		마법용량 = ObtoInt(마법제작소렙.getSelectedItem());
		마법남은용량 = 마법용량;
		for (zz3 = 16; zz3 < 21; zz3++){
			용량[zz3].setText("("+마법남은용량+")");
		}
    }
	
	/**
	 * Recomputes total capacity and refreshes all remaining labels. If the last edited box (변경칸)
	 * pushed the total over capacity, this also lowers that box.
	 */
	public void 병력용량(){
 		// Same camp formula as onCreate and update용량, so capacity always follows the current camp
 		// spinners.
 		총용량 = 0;
		for (int asd=0; asd<4; asd++){
			if(ObtoInt(집렙[asd].getSelectedItem())==0)
				총용량 += 0;
			else if(ObtoInt(집렙[asd].getSelectedItem())==1)
				총용량 += 20;
			else if(ObtoInt(집렙[asd].getSelectedItem())>1)
				총용량 += ObtoInt(집렙[asd].getSelectedItem())*5 + 20;
		}//총용량 설정.
		
		int zz2, zz3;
		for(zz2 = 0; zz2 <16; zz2++)
			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
		
		for (zz3 = 0; zz3 < 16; zz3++){
			용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
		}
		
		// Fresh recount from the total. These are the labels left on screen.
		남은용량 = 총용량;
		
		for (zz2=0; zz2<16; zz2++){
			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
			for (zz3 = 0; zz3 < 16; zz3++){
				용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
			}
		}		
		
		// Spells are recounted from the factory level, one slot per spell in every box.
		마법용량 = ObtoInt(마법제작소렙.getSelectedItem());
		마법남은용량 = 마법용량;
		
		for (zz2=16; zz2<21; zz2++){
			마법남은용량 -= ObtoInt(개수[zz2].getText());
		}		
		
		for (zz3 = 16; zz3 < 21; zz3++){
			용량[zz3].setText("("+마법남은용량+")");
		}
		
		// Troop trim: 뺄개수 is the deficit rounded up in steps of the edited unit's space. With 변경칸
		// = 7 (space 14) and 남은용량 = −20, two steps (−6, then 8) give 뺄개수 = 2.
		모자란용량=0;뺄개수=0;남길개수=0;
		if(남은용량<0){
			모자란용량 = 남은용량;
			while(모자란용량<0){
				뺄개수++;
				모자란용량+= 이용공간[변경칸];
			}
			남길개수 = ObtoInt(개수[변경칸].getText());
			남길개수 -= 뺄개수;
			// setText fires that box's TextWatcher, which recounts 남은용량 with the lowered value.
			개수[변경칸].setText(""+남길개수);
		}
		
		// 뺄개수 is not reset between the troop and spell trims. If both are over capacity, the spell
		// trim starts from the troop count.
		if(마법남은용량<0){
			모자란용량 = 마법남은용량;
			while(모자란용량<0){
				뺄개수++;
				모자란용량 += 이용공간[변경칸];
			}
			남길개수 = ObtoInt(개수[변경칸].getText());
			남길개수 -= 뺄개수;
			개수[변경칸].setText(""+남길개수);
		}	
		
		// Clean recount of the spell space, as for the troops above.
		마법남은용량 = 마법용량;
		for (zz2=16; zz2<21; zz2++){
			마법남은용량 -= ObtoInt(개수[zz2].getText());
			for (zz3 = 16; zz3 < 21; zz3++){
				용량[zz3].setText("("+마법남은용량+")");
			}
		}
	} //병력용량
	
	/**
	 * The first back press while a count box has focus only moves focus away, which closes the
	 * keyboard and fills blanks. With no box focused it shows the exit dialog instead.
	 */
	@Override
	public void onBackPressed() {
		if(!개수[0].isFocused()&&!개수[1].isFocused()&&!개수[2].isFocused()&&!개수[3].isFocused()&&!개수[4].isFocused()&&!개수[5].isFocused()&&!개수[6].isFocused()&&!개수[7].isFocused()&&!개수[8].isFocused()&&!개수[9].isFocused()&&!개수[10].isFocused()&&!개수[11].isFocused()&&!개수[12].isFocused()&&!개수[13].isFocused()&&!개수[14].isFocused()&&!개수[15].isFocused()&&!개수[16].isFocused()&&!개수[17].isFocused()&&!개수[18].isFocused()&&!개수[19].isFocused()&&!개수[20].isFocused())
			DialogSimple();
		else
			rootLayout.requestFocus();
	}
	
    /**
     * Attaches one TextWatcher per count box. Boxes 0–15 share troop space and 16–20 share spell
     * slots. Each watcher records its index in 변경칸, recounts every box of its group and, if the
     * group is over capacity, lowers only its own box.
     */
    public void declare(){
    	// 개수 칸 tracker
    	개수[0].addTextChangedListener(new TextWatcher() {
       		@Override
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 			
    		@Override
    		public void onTextChanged(CharSequence s, int start, int before, int count) {
    			int zz2, zz3;
    			// 남은용량 == 총용량
    			남은용량 = 총용량;
    			// Recorded so that 병력용량, run later from a spinner, trims the box edited last.
    			변경칸=0;
    			// Labels are redrawn on every pass; only the last pass, with all 16 boxes
    			// subtracted, stays visible.
    			for(zz2 = 0; zz2 <16; zz2++){
    				남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
    				for (zz3 = 0; zz3 < 16; zz3++){
    		    		용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
    		    	}
    			}
    			
    			// The deficit is rounded up to whole units. Unit 0 takes 1 space, so 남은용량 = −3
    			// removes 3 of it.
    			모자란용량=0;뺄개수=0;남길개수=0;
    			if(남은용량<0){
    				모자란용량 = 남은용량;
    				while(모자란용량<0){
    					뺄개수++;
    					모자란용량+= 이용공간[0];
    				}
    				남길개수 = ObtoInt(개수[0].getText());
    				남길개수 -= 뺄개수;
    				// setText re-enters this same watcher with the lowered text. That nested run
    				// recounts and finds no deficit when this box held enough units to cover it.
    				개수[0].setText(""+남길개수);
    				
    				// Recount after the trim so the labels show the corrected remaining space.
    				남은용량 = 총용량;
    				변경칸=0; 
    				for(zz2 = 0; zz2 <16; zz2++){
    					남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
    					for (zz3 = 0; zz3 < 16; zz3++){
    			    		용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
    			    	}
    				}
    			} // 변경칸 갯수를 뺀 것을 전체에 반영.
    		}
    		@Override
    		public void afterTextChanged(Editable s) {
 			}
    	});
    	// Same recount and trim as box 0. Unit 1 also takes 1 space, so a deficit of 4 removes
    	// exactly 4.
    	개수[1].addTextChangedListener(new TextWatcher() {
       		@Override
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 			
    		@Override
    		public void onTextChanged(CharSequence s, int start, int before, int count) {
    			int zz2, zz3;
    			// 남은용량 == 총용량
    			남은용량 = 총용량;
    			변경칸=1;
    			for(zz2 = 0; zz2 <16; zz2++){
    				남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
    				for (zz3 = 0; zz3 < 16; zz3++){
    		    		용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
    		    	}
    			}
    				
    			모자란용량=0;뺄개수=0;남길개수=0;
   				if(남은용량<0){
   					모자란용량 = 남은용량;
    				while(모자란용량<0){
    					뺄개수++;
    					모자란용량+= 이용공간[1];
    				}
    				남길개수 = ObtoInt(개수[1].getText());
    				남길개수 -= 뺄개수;
    				개수[1].setText(""+남길개수);
    					
    				남은용량 = 총용량;
    				변경칸=1; 
    				for(zz2 = 0; zz2 <16; zz2++){
    					남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
    					for (zz3 = 0; zz3 < 16; zz3++){
    			    		용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
    			    	}
    				}
   				} // 변경칸 갯수를 뺀 것을 전체에 반영.
    		}
    		@Override
    		public void afterTextChanged(Editable s) {
 			}
    	});	    	
 		// Unit 2 takes 5 spaces: a deficit of 7 rounds up to 2 units (−7+5+5 = 3 spare).
 		개수[2].addTextChangedListener(new TextWatcher() {
 	        @Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 				
 	    	@Override
 	    	public void onTextChanged(CharSequence s, int start, int before, int count) {
 	    		int zz2, zz3;
 	    		// 남은용량 == 총용량
 	    		남은용량 = 총용량;
 	    		변경칸=2;
 	    		for(zz2 = 0; zz2 <16; zz2++){
 	    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 	    			for (zz3 = 0; zz3 < 16; zz3++){
 				    	용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 				    }
 	    		}
            	
 	   			모자란용량=0;뺄개수=0;남길개수=0;
 	   			if(남은용량<0){
 	   				모자란용량 = 남은용량;
 	    			while(모자란용량<0){
 	    				뺄개수++;
 	    				모자란용량+= 이용공간[2];
 	    			}
 	    			남길개수 = ObtoInt(개수[2].getText());
 	    			남길개수 -= 뺄개수;
 	    			개수[2].setText(""+남길개수);
 	    				
 	    			남은용량 = 총용량;
 	    			변경칸=2; 
 	    			for(zz2 = 0; zz2 <16; zz2++){
 	    				남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 	    				for (zz3 = 0; zz3 < 16; zz3++){
 					    	용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					    }
 	    			}
 	   			} // 변경칸 갯수를 뺀 것을 전체에 반영.
 	    	}
 	    	@Override
 	    	public void afterTextChanged(Editable s) {
 	    	}
 		});		 				 				 				
 		// Unit 3 takes 1 space, so the number removed always equals the deficit.
 		개수[3].addTextChangedListener(new TextWatcher() {
 			@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 		    @Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		    	int zz2, zz3;
 		    	// 남은용량 == 총용량
 		    	남은용량 = 총용량;
 		    	변경칸=3;
 		    	for(zz2 = 0; zz2 <16; zz2++){
 		    		남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    		for (zz3 = 0; zz3 < 16; zz3++){
 					    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		    		}
 		    	}
 		    				
 		    	모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[3];
 		    		}
 		    		남길개수 = ObtoInt(개수[3].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[3].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=3; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 		 				    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		 				}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		   	}
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		// Unit 4 takes 2 spaces: a deficit of 3 removes 2 units, leaving 1 space spare.
 		개수[4].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		변경칸=4;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 						용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[4];
 		    		}
 		    		남길개수 = ObtoInt(개수[4].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[4].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=4; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 					    	용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					    }
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		
 		// Unit 5 takes 5 spaces: a deficit of 5 removes exactly one.
 		개수[5].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		변경칸=5;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 					    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[5];
 		    		}
 		    		남길개수 = ObtoInt(개수[5].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[5].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=5; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 						    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});		
 		// Unit 6 takes 4 spaces: a deficit of 9 removes 3 (−9+4+4+4 = 3 spare).
 		개수[6].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		변경칸=6;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 						용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[6];
 		    		}
 		    		남길개수 = ObtoInt(개수[6].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[6].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=6; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 							용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		
 		// Unit 7 takes 14 spaces, so any deficit from 1 to 14 removes a single unit.
 		개수[7].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		변경칸=7;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 					    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[7];
 		    		}
 		    		남길개수 = ObtoInt(개수[7].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[7].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=7; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 						    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});		
 		// Unit 8 takes 20 spaces: a deficit of 25 removes 2.
 		개수[8].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		   public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		변경칸=8;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 						용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[8];
 		    		}
 		    		남길개수 = ObtoInt(개수[8].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[8].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=8; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 						   용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		
 		// Unit 9 takes 25 spaces. update2 keeps this box disabled and at "0" until the highest
 		// active barracks level is 10.
 		개수[9].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		변경칸=9;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 					    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[9];
 		    		}
 		    		남길개수 = ObtoInt(개수[9].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[9].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=9; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 					    	용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		
 	    //여기서부터 아래칸.
 		개수[10].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		// Dark unit boxes draw on the same troop space as boxes 0–9. Unit 10 takes 2, so
 		   		// even a deficit of 1 removes one.
 		   		변경칸=10;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 					    용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[10];
 		    		}
 		    		남길개수 = ObtoInt(개수[10].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[10].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=10; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 							용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});	
 		개수[11].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		// Unit 11 takes 5 spaces and is unlocked once the highest active dark barracks
 		   		// level is at least 2.
 		   		변경칸=11;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 		    			용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		    		}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[11];
 		    		}
 		    		남길개수 = ObtoInt(개수[11].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[11].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=11; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 							용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});	
 		개수[12].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		// Unit 12 takes 8 spaces: a deficit of 10 removes 2.
 		   		변경칸=12;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 						용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 					}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[12];
 		    		}
 		    		남길개수 = ObtoInt(개수[12].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[12].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=12; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 							용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		개수[13].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
 					
 			@Override
 		    public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		// Unit 13 takes 30 spaces, so one removal covers any deficit up to 30.
 		   		변경칸=13;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 		 				용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		 			}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[13];
 		    		}
 		    		남길개수 = ObtoInt(개수[13].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[13].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=13; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 							용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 						}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		개수[14].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		// Unit 14 takes 12 spaces: a deficit of 13 removes 2.
 		   		변경칸=14;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 		 				용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		 			}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[14];
 		    		}
 		    		남길개수 = ObtoInt(개수[14].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[14].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=14; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 		    				용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		    			}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 		개수[15].addTextChangedListener(new TextWatcher() {
 		 	@Override
 			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		   		// 남은용량 == 총용량
 		   		남은용량 = 총용량;
 		   		// Unit 15 takes 30 spaces. Its box stays locked at "0" until an active dark
 		   		// barracks reaches level 6.
 		   		변경칸=15;
 		   		for(zz2 = 0; zz2 <16; zz2++){
 		   			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		   			for (zz3 = 0; zz3 < 16; zz3++){
 		 				용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		 			}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(남은용량<0){
 		   			모자란용량 = 남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량+= 이용공간[15];
 		    		}
 		    		남길개수 = ObtoInt(개수[15].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[15].setText(""+남길개수);
 		    				
 		    		남은용량 = 총용량;
 		    		변경칸=15; 
 		    		for(zz2 = 0; zz2 <16; zz2++){
 		    			남은용량 -= ObtoInt(개수[zz2].getText())*이용공간[zz2];
 		    			for (zz3 = 0; zz3 < 16; zz3++){
 		 				용량[zz3].setText("("+남은용량/이용공간[zz3]+")");
 		 				}
 		    		}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});
 
 		//마법 칸.
 		
 		개수[16].addTextChangedListener(new TextWatcher(){
 			@Override
 			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		    	// 마법남은용량 == 마법용량
 		   		마법남은용량 = 마법용량;
 		   		변경칸=16;
 		   		for(zz2 = 16; zz2 <21; zz2++){
 		   			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		   			for (zz3 = 16; zz3 < 21; zz3++){
 		   				용량[zz3].setText("("+마법남은용량+")");
 		   			}
 		   		}
 		   				
 		   		모자란용량=0;뺄개수=0;남길개수=0;
 		   		if(마법남은용량<0){
 		   			모자란용량 = 마법남은용량;
 		    		// With a step of 1 this loop gives 뺄개수 = −remaining. For example, −2 removes 2
 		    		// of this spell.
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량++;
 		    		}
 		    		남길개수 = ObtoInt(개수[16].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[16].setText(""+남길개수);
 		    				
 		    		마법남은용량 = 마법용량;
 		    		변경칸=16; 
 		    		for(zz2 = 16; zz2 <21; zz2++){
 		    			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		    			for (zz3 = 16; zz3 < 21; zz3++){
 		 				용량[zz3].setText("("+마법남은용량+")");
 		 				}
 		   			}
 		   		} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});//번개
 		
 		개수[17].addTextChangedListener(new TextWatcher(){
 			@Override
 			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		    	// 마법남은용량 == 마법용량
 		   		마법남은용량 = 마법용량;
 		   		// Same spell recount for box 17. With the factory at level 2 and counts 1 in box
 		   		// 16 and 2 here, the remainder is −1 and this box drops by 1.
 		   		변경칸=17;
 		   		for(zz2 = 16; zz2 <21; zz2++){
 		   			마법남은용량 -= ObtoInt(개수[zz2].getText());
 						for (zz3 = 16; zz3 < 21; zz3++){
 	 						용량[zz3].setText("("+마법남은용량+")");
 	 					}
 		    	}
 		    				
 		    	모자란용량=0;뺄개수=0;남길개수=0;
 		    	if(마법남은용량<0){
 		    		모자란용량 = 마법남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량++;
 		    		}
 		    		남길개수 = ObtoInt(개수[17].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[17].setText(""+남길개수);
 		    			
 		    		마법남은용량 = 마법용량;
 		    		변경칸=17; 
 		    		for(zz2 = 16; zz2 <21; zz2++){
 		    			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		    			for (zz3 = 16; zz3 < 21; zz3++){
 		   				용량[zz3].setText("("+마법남은용량+")");
 		   				}
 		    		}
 		    	} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});//회복
 		
 		개수[18].addTextChangedListener(new TextWatcher(){
 			@Override
 			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		    	// 마법남은용량 == 마법용량
 		   		마법남은용량 = 마법용량;
 		   		// Box 18 can be edited only at factory level 3 or above; update2 zeroes it
 		   		// otherwise.
 		   		변경칸=18;
 		   		for(zz2 = 16; zz2 <21; zz2++){
 		   			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		   			for (zz3 = 16; zz3 < 21; zz3++){
 								용량[zz3].setText("("+마법남은용량+")");
 							}
 		    	}
 		    	모자란용량=0;뺄개수=0;남길개수=0;
 		    	if(마법남은용량<0){
 		    		모자란용량 = 마법남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량++;
 		    		}
 		    		남길개수 = ObtoInt(개수[18].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[18].setText(""+남길개수);
 		    		
 		    		마법남은용량 = 마법용량;
 		    		변경칸=18; 
 		    		for(zz2 = 16; zz2 <21; zz2++){
 		    			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		    			for (zz3 = 16; zz3 < 21; zz3++){
 		   				용량[zz3].setText("("+마법남은용량+")");
 		   				}
 		    		}
 		    	} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});//분노
 		 		
 		개수[19].addTextChangedListener(new TextWatcher(){
 			@Override
 			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		    	// 마법남은용량 == 마법용량
 		   		마법남은용량 = 마법용량;
 		   		// Box 19 needs factory level 4. The removal equals the slot deficit, so −2 removes
 		   		// 2.
 		   		변경칸=19;
 		   		for(zz2 = 16; zz2 <21; zz2++){
 		   			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		   			for (zz3 = 16; zz3 < 21; zz3++){
 							용량[zz3].setText("("+마법남은용량+")");
 						}
 		    	}
 		    	모자란용량=0;뺄개수=0;남길개수=0;
 		    	if(마법남은용량<0){
 		    		모자란용량 = 마법남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량++;
 		    		}
 		    		남길개수 = ObtoInt(개수[19].getText());
 		    		남길개수 -= 뺄개수;
 		    		개수[19].setText(""+남길개수);
 		    		
 		    		마법남은용량 = 마법용량;
 		    		변경칸=19; 
 		    		for(zz2 = 16; zz2 <21; zz2++){
 		    			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		    			for (zz3 = 16; zz3 < 21; zz3++){
 							용량[zz3].setText("("+마법남은용량+")");
 							}
 		    		}
 		    	} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});//이동
 		
 		개수[20].addTextChangedListener(new TextWatcher(){
 			@Override
 			public void beforeTextChanged(CharSequence s,int start, int count, int after) {}

 			@Override
 			public void onTextChanged(CharSequence s, int start, int before, int count) {
 		   		int zz2, zz3;
 		    	// 마법남은용량 == 마법용량
 		   		마법남은용량 = 마법용량;
 		   		// Box 20 needs factory level 5. After any trim, all spells together fit within the
 		   		// factory level.
 		   		변경칸=20;
 		   		for(zz2 = 16; zz2 <21; zz2++){
 					마법남은용량 -= ObtoInt(개수[zz2].getText());
 					for (zz3 = 16; zz3 < 21; zz3++){
							용량[zz3].setText("("+마법남은용량+")");
						}
 		    	}
 		    	모자란용량=0;뺄개수=0;남길개수=0;
 		    	if(마법남은용량<0){
 		    		모자란용량 = 마법남은용량;
 		    		while(모자란용량<0){
 		    			뺄개수++;
 		    			모자란용량++;
 		    		}
 		    		남길개수 = ObtoInt(개수[20].getText());
 		    		남길개수 -= 뺄개수;
 		    		// The nested watcher run triggered by this setText sees the lowered count.
 		    		개수[20].setText(""+남길개수);
 		    		
 		    		마법남은용량 = 마법용량;
 		    		변경칸=20; 
 		    		for(zz2 = 16; zz2 <21; zz2++){
 		    			마법남은용량 -= ObtoInt(개수[zz2].getText());
 		    			for (zz3 = 16; zz3 < 21; zz3++){
 							용량[zz3].setText("("+마법남은용량+")");
 							}
 		    		}
 		    	} // 변경칸 갯수를 뺀 것을 전체에 반영.
 		    }
 		    @Override
 		    public void afterTextChanged(Editable s) {}
 		});//얼음
    }
    
	/**
	 * Enables boost switches and level spinners only for the first 훈련소수 elixir barracks and the first
	 * 훈련소수2 dark barracks. Spinners for inactive barracks keep their value but are greyed out.
	 */
	public void update(){ //훈련소수2 (암흑), 훈련소수(엘릭서 훈련소 갯수)에 따라 가속 스위치와 레벨 선택을 켜고 끈다.
		// Refreshes 훈련소수 and 훈련소수2 from the count spinners first, because every branch below
		// depends on them.
		훈련소개수몇개();
		// on / off 관련
		if (훈련소수 == 1){
			가속4.setEnabled(false);
			가속3.setEnabled(false);
			가속2.setEnabled(false);
			가속1.setEnabled(true);
			훈렙[3].setEnabled(false);
			훈렙[2].setEnabled(false);
			훈렙[1].setEnabled(false);
			훈렙[0].setEnabled(true);
		}
		else if (훈련소수 == 2){
			가속4.setEnabled(false);
			가속3.setEnabled(false);
			가속2.setEnabled(true);
			가속1.setEnabled(true);
			훈렙[3].setEnabled(false);
			훈렙[2].setEnabled(false);
			훈렙[1].setEnabled(true);
			훈렙[0].setEnabled(true);
		}
		else if (훈련소수 == 3){
			가속4.setEnabled(false);
			가속3.setEnabled(true);
			가속2.setEnabled(true);
			가속1.setEnabled(true);
			훈렙[3].setEnabled(false);
			훈렙[2].setEnabled(true);
			훈렙[1].setEnabled(true);
			훈렙[0].setEnabled(true);
		}
		else if (훈련소수 == 4){
			가속4.setEnabled(true);
			가속3.setEnabled(true);
			가속2.setEnabled(true);
			가속1.setEnabled(true);
			훈렙[3].setEnabled(true);
			훈렙[2].setEnabled(true);
			훈렙[1].setEnabled(true);
			훈렙[0].setEnabled(true);
		}
		// 훈련소수2 comes from a list of 2 or 1. The second dark boost switch and level spinner are
		// enabled only when it is 2.
		if (훈련소수2 == 1){
			가속6.setEnabled(false);
			가속5.setEnabled(true);
			훈렙2[1].setEnabled(false);
			훈렙2[0].setEnabled(true);
		}
		else if (훈련소수2 == 2){
			가속6.setEnabled(true);
			가속5.setEnabled(true);
			훈렙2[1].setEnabled(true);
			훈렙2[0].setEnabled(true);
		}
	} //update()
    
    /**
     * Locks what the chosen levels do not allow: spells above the factory level, elixir units
     * above the highest active barracks level and dark units above the highest active dark
     * barracks level. Locked boxes are set to "0", which fires their watchers, so 총용량 must already
     * be current. It also fills 훈련소Capa and 훈련소Capa2, which calculate1 reads.
     */
    public void update2(){
    	// 레벨에 따라 선택 가능한 유닛과 마법 추적
    	int barrack0 = ObtoInt(훈렙[0].getSelectedItem());
    	int barrack1 = ObtoInt(훈렙[1].getSelectedItem());
    	int barrack2 = ObtoInt(훈렙[2].getSelectedItem());
    	int barrack3 = ObtoInt(훈렙[3].getSelectedItem());
    	int dark0 = ObtoInt(훈렙2[0].getSelectedItem());
    	int dark1 = ObtoInt(훈렙2[1].getSelectedItem());
    	int spellLvl = ObtoInt(마법제작소렙.getSelectedItem());
    	
    	// Every spell box is enabled first; the branches below disable the ones above the level.
    	// A disabled spell box is also reset to "0", so locked spells never count against capacity
    	// or cost time.
    	for(int 마넘=16; 마넘<=20; 마넘++)
    		개수[마넘].setEnabled(true);
    	// Factory level n unlocks spell levels 마렙[0..n−1] and boxes 16..15+n. Level 3, for
    	// example, leaves boxes 19 and 20 disabled and at "0".
    	if(spellLvl == 0){
    		마렙[0].setEnabled(false);
    		마렙[1].setEnabled(false);
    		마렙[2].setEnabled(false);
    		마렙[3].setEnabled(false);
    		마렙[4].setEnabled(false);
    		개수[16].setEnabled(false);
    		개수[17].setEnabled(false);
    		개수[18].setEnabled(false);
    		개수[19].setEnabled(false);
    		개수[20].setEnabled(false);
    		개수[16].setText("0");
    		개수[17].setText("0");
    		개수[18].setText("0");
    		개수[19].setText("0");
    		개수[20].setText("0");
    	}
    	else if(spellLvl == 1){
    		마렙[0].setEnabled(true);
    		마렙[1].setEnabled(false);
    		마렙[2].setEnabled(false);
    		마렙[3].setEnabled(false);
    		마렙[4].setEnabled(false);
    		개수[17].setText("0");
    		개수[18].setText("0");
    		개수[19].setText("0");
    		개수[20].setText("0");
    		개수[17].setEnabled(false);
    		개수[18].setEnabled(false);
    		개수[19].setEnabled(false);
    		개수[20].setEnabled(false);
    	}
    	else if(spellLvl == 2){
    		마렙[0].setEnabled(true);
    		마렙[1].setEnabled(true);
    		마렙[2].setEnabled(false);
    		마렙[3].setEnabled(false);
    		마렙[4].setEnabled(false);
    		개수[18].setEnabled(false);
    		개수[19].setEnabled(false);
    		개수[20].setEnabled(false);
    		개수[18].setText("0");
    		개수[19].setText("0");
    		개수[20].setText("0");
    	}
    	else if(spellLvl == 3){
    		마렙[0].setEnabled(true);
    		마렙[1].setEnabled(true);
    		마렙[2].setEnabled(true);
    		마렙[3].setEnabled(false);
    		마렙[4].setEnabled(false);
    		개수[19].setEnabled(false);
    		개수[20].setEnabled(false);
    		개수[19].setText("0");
    		개수[20].setText("0");
    	}
    	else if(spellLvl == 4){
    		마렙[0].setEnabled(true);
    		마렙[1].setEnabled(true);
    		마렙[2].setEnabled(true);
    		마렙[3].setEnabled(true);
    		마렙[4].setEnabled(false);
    		개수[20].setEnabled(false);
    		개수[20].setText("0");
    	}
    	else if(spellLvl == 5){
    		마렙[0].setEnabled(true);
    		마렙[1].setEnabled(true);
    		마렙[2].setEnabled(true);
    		마렙[3].setEnabled(true);
    		마렙[4].setEnabled(true);
    	}
    	
    	
    	// 훈련소 레벨별 수용량.
    	if(barrack0 != 10)
    		훈련소Capa[0] = barrack0*5+15;
    	else if(barrack0 == 10)
    		훈련소Capa[0] = 75;
    	
    	// Level 10 is special-cased to 75 rather than the formula's 65; level 9 gives 9×5+15 = 60.
    	if(barrack1 != 10)
    		훈련소Capa[1] = barrack1*5+15;
    	else if(barrack1 == 10)
    		훈련소Capa[1] = 75;
    	
    	if(barrack2 != 10)
    		훈련소Capa[2] = barrack2*5+15;
    	else if(barrack2 == 10)
    		훈련소Capa[2] = 75;
    	
    	if(barrack3 != 10)
    		훈련소Capa[3] = barrack3*5+15;
    	else if(barrack3 == 10)
    		훈련소Capa[3] = 75;
    	
    	// 최고레벨 is the highest level among the first 훈련소수 barracks only. Inactive barracks cannot unlock
    	// units.
    	if(elixiractivity.훈련소수==4){
    		최고레벨 = barrack0;
    		if (최고레벨<=barrack1) 최고레벨= barrack1;
    		if (최고레벨<=barrack2) 최고레벨= barrack2;
    		if (최고레벨<=barrack3) 최고레벨= barrack3;
    	}
    	else if(elixiractivity.훈련소수==3){
    		최고레벨 = barrack0;
    		if (최고레벨<=barrack1) 최고레벨= barrack1;
    		if (최고레벨<=barrack2) 최고레벨= barrack2;
    	}
    	else if(elixiractivity.훈련소수==2){
    		최고레벨 = barrack0;
    		if (최고레벨<=barrack1) 최고레벨= barrack1;
    	}
    	else if(elixiractivity.훈련소수==1){
    		최고레벨 = barrack0;
    	}
    	//최고레벨을 추적함.
    	if(최고레벨<10){
    		// Unit i stays locked unless 최고레벨 ≥ i+1, matching calculate1's test of level > unit
    		// index. A top level of 7 unlocks units 0–6 and locks 7, 8 and 9.
    		유렙[9].setEnabled(false);
    		개수[9].setEnabled(false);
    		개수[9].setText("0");
    	}
    	else{
    		유렙[9].setEnabled(true);
    		개수[9].setEnabled(true);
    	}
    	
    	if(최고레벨<9){
    		유렙[8].setEnabled(false);
    		개수[8].setEnabled(false);
    		개수[8].setText("0");
    	}
    	else{
    		유렙[8].setEnabled(true);
    		개수[8].setEnabled(true);
    	}
    	
    	if(최고레벨<8){
    		유렙[7].setEnabled(false);
    		개수[7].setEnabled(false);
    		개수[7].setText("0");
    	}
    	else{
    		유렙[7].setEnabled(true);
    		개수[7].setEnabled(true);
    	}
    	
    	if(최고레벨<7){
    		유렙[6].setEnabled(false);
    		개수[6].setEnabled(false);
    		개수[6].setText("0");
    	}
    	else{
    		유렙[6].setEnabled(true);
    		개수[6].setEnabled(true);
    	}
    	
    	if(최고레벨<6){
    		유렙[5].setEnabled(false);
    		개수[5].setEnabled(false);
    		개수[5].setText("0");
    	}
    	else{
    		유렙[5].setEnabled(true);
    		개수[5].setEnabled(true);
    	}
    	
    	if(최고레벨<5){
    		유렙[4].setEnabled(false);
    		개수[4].setEnabled(false);
    		개수[4].setText("0");
    	}
    	else{
    		유렙[4].setEnabled(true);
    		개수[4].setEnabled(true);
    	}
    	
    	if(최고레벨<4){
    		유렙[3].setEnabled(false);
    		개수[3].setEnabled(false);
    		개수[3].setText("0");
    	}
    	else{
    		유렙[3].setEnabled(true);
    		개수[3].setEnabled(true);
    	}
    	
    	if(최고레벨<3){
    		유렙[2].setEnabled(false);
    		개수[2].setEnabled(false);
    		개수[2].setText("0");
    	}
    	else{
    		유렙[2].setEnabled(true);
    		개수[2].setEnabled(true);
    	}
    	
    	if(최고레벨<2){
    		유렙[1].setEnabled(false);
    		개수[1].setEnabled(false);
    		개수[1].setText("0");
    	}
    	else{
    		유렙[1].setEnabled(true);
    		개수[1].setEnabled(true);
    	}
    	//유렙[0]은 항상 선택 가능.
    	유렙[0].setEnabled(true);
    	개수[0].setEnabled(true);    
    	
    	// 암흑병사
		훈련소Capa2[0] = dark0*10+30;
		// Dark barracks capacity is level×10+30, so level 6 holds 90 and level 1 holds 40.
		훈련소Capa2[1] = dark1*10+30;
    	// 최고레벨2 uses only the active dark barracks, as on the elixir side.
    	if(훈련소수2==2){
    		최고레벨2 = dark0;
    		if (최고레벨2<=dark1) 최고레벨2= dark1;
    	}
    	else if(훈련소수2==1)
    		최고레벨2 = dark0;
    	//최고레벨2 추적.
    	if(최고레벨2<6){
    		// Dark unit j, in box 10+j, needs 최고레벨2 ≥ j+1. A top level of 4 locks boxes 14 and 15.
    		유렙2[5].setEnabled(false);
    		개수[15].setEnabled(false);
    		개수[15].setText("0");
    	}
    	else{
    		유렙2[5].setEnabled(true);
    		개수[15].setEnabled(true);
    	}
    	
    	if(최고레벨2<5){
    		유렙2[4].setEnabled(false);
    		개수[14].setEnabled(false);
    		개수[14].setText("0");
    	}
    	else{
    		유렙2[4].setEnabled(true);
    		개수[14].setEnabled(true);
    	}
    	
    	if(최고레벨2<4){
    		유렙2[3].setEnabled(false);
    		개수[13].setEnabled(false);
    		개수[13].setText("0");
    	}
    	else{
    		유렙2[3].setEnabled(true);
    		개수[13].setEnabled(true);
    	}
    	
    	if(최고레벨2<3){
    		유렙2[2].setEnabled(false);
    		개수[12].setEnabled(false);
    		개수[12].setText("0");
    	}
    	else{
    		유렙2[2].setEnabled(true);
    		개수[12].setEnabled(true);
    	}
    	
    	if(최고레벨2<2){
    		유렙2[1].setEnabled(false);
    		개수[11].setEnabled(false);
    		개수[11].setText("0");
    	}
    	else{
    		유렙2[1].setEnabled(true);
    		개수[11].setEnabled(true);
    	}
    	//유렙2[0]은 항상 선택 가능.
    	유렙2[0].setEnabled(true);
    	// Box 10 always stays open, since every dark barracks level is at least 1.
    	개수[10].setEnabled(true);
    }//update2()
    
    /**
     * Maps the selected spinner strings to 훈련소수 and 훈련소수2. If no branch matches, the previous value
     * stays.
     */
    public void 훈련소개수몇개(){
		Object s1; Object s2;
    	s1 = spin.getSelectedItem(); //엘릭서 훈련소 개수.
    	s2 = spin2.getSelectedItem(); //암흑병사 훈련소 개수.
    		
    	// == compares references. It matches because the spinner items are the same string
    	// literals as "1" to "4" here, and Java interns such literals.
    	if(s1=="1") 훈련소수=1;
    	else if(s1=="2") 훈련소수=2;
    	else if(s1=="3") 훈련소수=3;
    	else if(s1=="4") 훈련소수=4;
    		
    	if(s2=="1") 훈련소수2=1;
    	else if(s2=="2") 훈련소수2=2;
    } //훈련소수 , 훈련소수2 결정.
     
    //리셋 용량부분.
    public void reset1(View view){
       // Clears boxes 0–9 only. Each setText fires that box's watcher, which redraws the
       // remaining-space labels.
       for(int yy = 0; yy<10; yy++)
            개수[yy].setText("0");
    }
    public void reset2(View view){
    	// Clears the dark unit boxes 10–15.
    	for(int yy = 10; yy<16; yy++)
            개수[yy].setText("0");
     }
     public void reset3(View view){
    	// Clears spell boxes 16–20; their watchers recount the spell slots.
    	for(int yy = 16; yy<21; yy++)
            개수[yy].setText("0");
     }
    
     /**
      * Greedy assignment. It takes unit types from the most expensive index down. For each single
      * unit it picks the barracks that would finish it soonest and records the result in 결과,
      * 훈련소시간 and 훈련소occupied. Boosted barracks add a quarter of the training time.
      */
     public void calculate1(){ //시나리오1. 가장 효율을 높인 scenario.
    	 // Sized by the current 훈련소수 and 훈련소수2. If 훈련소수 or 훈련소수2 changes, everything indexed by barracks
    	 // number is rebuilt here.
    	 훈련소occupied = new int[훈련소수];
    	 훈련소occupied2 = new int[훈련소수2];
    	 int 넘;
    	 int 가속몇개=0, 가속몇개2 = 0;
    	 int 숫자=0, 숫자2 = 0;
    	 // Spell counts are copied as typed. No per-factory assignment is done for spells here.
    	 결과3 = new int[5];
    	 결과3[0] = ObtoInt(개수[16].getText()); //번개
    	 결과3[1] = ObtoInt(개수[17].getText()); // 회복
    	 결과3[2] = ObtoInt(개수[18].getText()); // 분노
    	 결과3[3] = ObtoInt(개수[19].getText()); // 이동
    	 결과3[4] = ObtoInt(개수[20].getText()); // 얼음
    	 // 결과 is always 4×10 whatever 훈련소수 is; rows past the active count stay zero.
    	 결과 = new int[4][10];//maximum 4
    	 결과2 = new int[2][6];
    	 // 가속및레벨1.
    	 가속 = new boolean [4];
     	 // Boost states are read from the switches at calculation time. Switches of inactive
     	 // barracks are read too but are cut off below.
     	 가속[0] = 가속1.isChecked();
     	 가속[1] = 가속2.isChecked();
     	 가속[2] = 가속3.isChecked();
     	 가속[3] = 가속4.isChecked();
         가속22 = new boolean [2];
         가속22[0] = 가속5.isChecked();
         가속22[1] = 가속6.isChecked();
         
     	for(int te3 = 0; te3<4; te3++){
     		for(int te2 = 0; te2<10; te2++){
     			결과[te3][te2] = 0;
     		}
     	}
     	for(int te3 = 0; te3<2; te3++){
     		for(int te2 = 0; te2<6; te2++){
     			결과2[te3][te2] = 0;
     		}
     	}
     	// Unit types are walked from the highest index down: 9 to 0 for elixir units, 5 to 0 for
     	// dark units.
     	int 유닛종류=9;
     	int 유닛종류2=5;
     	
     	// Counts come from the boxes; blank text reads as 0 through ObtoInt.
     	Count[0] = ObtoInt(개수[0].getText());
     	Count[1] = ObtoInt(개수[1].getText());
     	Count[2] = ObtoInt(개수[2].getText());
     	Count[3] = ObtoInt(개수[3].getText());
     	Count[4] = ObtoInt(개수[4].getText());
     	Count[5] = ObtoInt(개수[5].getText());
     	Count[6] = ObtoInt(개수[6].getText());  		
     	Count[7] = ObtoInt(개수[7].getText());
     	Count[8] = ObtoInt(개수[8].getText());
     	Count[9] = ObtoInt(개수[9].getText());  //Count 배열에 등록
     		
     	Count2[0] = ObtoInt(개수[10].getText());
     	Count2[1] = ObtoInt(개수[11].getText());
     	Count2[2] = ObtoInt(개수[12].getText());
     	Count2[3] = ObtoInt(개수[13].getText());
     	Count2[4] = ObtoInt(개수[14].getText());
     	Count2[5] = ObtoInt(개수[15].getText());  		
     	// Accumulated time per active barracks, starting fresh on every run.
     	훈련소시간 = new int[훈련소수];
     	for(int ta=0; ta<훈련소수; ta++){
     		훈련소시간[ta] = 0;
     	}
     		
     	훈련소시간2 = new int[훈련소수2];
     	for(int ta=0; ta<훈련소수2; ta++){
     		훈련소시간2[ta] = 0;
     	}

     	가속여부 = new boolean [훈련소수];
     	for(int tb=0; tb<훈련소수; tb++){
     		// Reads the first 훈련소수 switches only. 가속 always has 4 entries and 가속22 has 2, so 훈련소수 ≤ 4
     		// and 훈련소수2 ≤ 2 must hold.
     		가속여부[tb]=가속[tb];
     	}
     	가속여부2 = new boolean [훈련소수2];
     	for(int tb=0; tb<훈련소수2; tb++){
     		가속여부2[tb]=가속22[tb];
     	} 	//가속여부
     		
     	////가속여부가 있는 모든 애들 넘버링
     	for(넘=0; 넘<훈련소수; 넘++){
     		if(가속여부[넘]){          		//가속 여부가 true일 때,
     			가속몇개+=1;
     		}
     	}
     		
     	int[] 가속true = new int[가속몇개];
     		
     	for(넘=0; 넘<훈련소수; 넘++){
     		훈련소occupied[넘] = 0;
     		if(가속여부[넘]){
     			가속true[숫자] = 넘;
     			숫자 += 1;
     		}
     	} //가속true 값 결정. 가속true[0] = 1, 가속true[1] = 2, 가속 true[2] = 3 등등 결정
     	for(넘=0; 넘<훈련소수2; 넘++){
     		if(가속여부2[넘]){          		//가속 여부가 true일 때,
     			가속몇개2+=1;
     		}
     	}
     	int[] 가속true2 = new int[가속몇개2];
     		
     	for(넘=0; 넘<훈련소수2; 넘++){
     		훈련소occupied2[넘] = 0;
     		if(가속여부2[넘]){
     			가속true2[숫자2] = 넘;
     			숫자2 += 1;
     		}
     	} //가속true2 값 결정.

     	//병력들을 각 기숙사들에 배정하기 위한 프로세스 start
 		for(; 유닛종류>=0; 유닛종류--){
 			// One unit is handled per iteration, and the count drops by one whether or not it was
 			// placed.
 			while (Count[유닛종류]>0){
 	    		int 훈련소넘버=0; //일단 첫번째 기숙사들에 배정한다.
 	    		// 훈련소Capa is filled by update2, so this relies on update2 having run since the
 	    		// last level change.
 	    		배정가능 = false;
 	    		boolean skip = false;
 	    		// The starting candidate is the first barracks with room for this unit and a level
 	    		// above its index. If none has both, skip is set and the unit is dropped. Its count
 	    		// still goes down below, so the loop always ends.
 	    		while(훈련소넘버!=훈련소수 && (훈련소occupied[훈련소넘버]+이용공간[유닛종류] > 훈련소Capa[훈련소넘버] || ObtoInt(훈렙[훈련소넘버].getSelectedItem())<=유닛종류)){
 	    			훈련소넘버++;
 	    		}
 	    		if (훈련소넘버 == 훈련소수)
 	    			skip = true;
 	    		//훈련소넘버를 update.
 	    		for(int 훈련소지금넘버 = 0; 훈련소지금넘버 <훈련소수; 훈련소지금넘버++){ //각 기숙사들에 대한 loop
 	    			for(int 넘넘=0; 넘넘<훈련소수; 넘넘++){ // 각 기숙사들에 대한 nested loop
 	    				if(skip); // 해당 병력을 집어넣을 수 없을 때,
 	    				else if(훈련소occupied[훈련소지금넘버] + 이용공간[유닛종류]<=훈련소Capa[훈련소지금넘버]&&ObtoInt(훈렙[훈련소지금넘버].getSelectedItem())>유닛종류){
 		    				// Compares finish times: the barracks' current total plus this unit's
 		    				// time, quartered when boosted, for the best so far and for the
 		    				// candidate. The candidate replaces the best only when it finishes
 		    				// strictly sooner.
 		    				if(가속여부[훈련소넘버] && 가속여부[훈련소지금넘버]){
 		    					if(훈련소시간[훈련소넘버]+times[유닛종류]/4 > 훈련소시간[훈련소지금넘버]+times[유닛종류]/4){
 		    						훈련소넘버 = 훈련소지금넘버;
 		    					}
 		    					배정가능 = true;
 		    				}
 		    				else if(!가속여부[훈련소넘버] &&가속여부[훈련소지금넘버]){
 		    					// Mixed case: an unboosted best at 20000 against a boosted
 		    					// candidate at 30000, for a 48000 unit, gives 68000 > 42000, so
 		    					// the boosted barracks wins.
 		    					if(훈련소시간[훈련소넘버]+times[유닛종류]>훈련소시간[훈련소지금넘버]+times[유닛종류]/4){
 		    						훈련소넘버 = 훈련소지금넘버;
 		    					}
 		    					배정가능 = true;
 		    				}
 		    				else if(가속여부[훈련소넘버] &&!가속여부[훈련소지금넘버]){
 		    					// This case uses >=, so on equal finish times the unboosted
 		    					// candidate is taken over the boosted best.
 		    					if(훈련소시간[훈련소넘버]+times[유닛종류]/4>=훈련소시간[훈련소지금넘버]+times[유닛종류]){
 		    						훈련소넘버 = 훈련소지금넘버;
 		    					}
 		    					배정가능 = true;
 		    				}
 		    				else if(!가속여부[훈련소넘버] &&!가속여부[훈련소지금넘버]){
 		    					// Both unboosted: with totals 12000 and 0 and a 12000 unit, 24000
 		    					// > 12000 moves the unit to the idle barracks.
 		    					if(훈련소시간[훈련소넘버]+times[유닛종류]>훈련소시간[훈련소지금넘버]+times[유닛종류]){
 		    						훈련소넘버 = 훈련소지금넘버;
 		    					}
 		    					배정가능 = true;
 		    				}
 		    			}
 	    			}
 	    		}
 	    		// 배정가능 stays false if no barracks qualifies. The unit is then counted off without
 	    		// being placed or timed.
 	    		if (배정가능){
 	    			// Placement adds the unit's full or quartered time, records it in 결과 and takes
 	    			// its space from the chosen barracks.
 	    			if(!가속여부[훈련소넘버]){
 	    				훈련소시간[훈련소넘버] += times[유닛종류];
 	    				결과[훈련소넘버][유닛종류] += 1;
 	    				훈련소occupied[훈련소넘버]+=이용공간[유닛종류];
 	    				배정가능 = false;
 	    			}
 	    			else if(가속여부[훈련소넘버]){
 	    				훈련소시간[훈련소넘버] += times[유닛종류]/4;
 	    				결과[훈련소넘버][유닛종류] += 1;
 	    				훈련소occupied[훈련소넘버]+=이용공간[유닛종류];
 	    				배정가능 = false;
 	    			}
 	    		}
     			Count[유닛종류] -= 1;
     		}
     	}
     		
     	// Dark units use 이용공간[유닛종류2+10], 훈련소Capa2 and times2, with the same greedy rule as the
     	// elixir loop.
     	for(; 유닛종류2>=0; 유닛종류2--){
 			while (Count2[유닛종류2]>0){
 	    		int 훈련소넘버2=0; //일단 첫번째 기숙사들에 배정한다.
 	    		배정가능2 = false;
 	    		boolean skip2 = false;
 	    		// Unlike the elixir loop, this checks only the first dark barracks (room and level)
 	    		// before moving to the second. skip2 is set only when 훈련소수2 is 1 and that barracks is
 	    		// full or too low.
 	    		if(훈련소occupied2[훈련소넘버2] + 이용공간[유닛종류2+10] > 훈련소Capa2[훈련소넘버2] || ObtoInt(훈렙2[훈련소넘버2].getSelectedItem())<=유닛종류2){
 	    			훈련소넘버2++;
 	    		}
 	    		// With one dark barracks that fails the check, skip2 drops the unit. With two,
 	    		// barracks 1 becomes the start even if it also fails; no candidate then passes
 	    		// below, so 배정가능2 stays false.
 	    		if (훈련소넘버2 == 훈련소수2)
 	    			skip2 = true;
 	    		for(int 넘버2 = 0; 넘버2 < 훈련소수2; 넘버2++){
 	    			for(int 넘넘2=0; 넘넘2<훈련소수2; 넘넘2++){
 	    				if(skip2); // 해당 병력을 집어넣을 수 없을 때,
 	    				else if(훈련소occupied2[넘버2] + 이용공간[유닛종류2+10]<=훈련소Capa2[넘버2] && ObtoInt(훈렙2[넘버2].getSelectedItem())>유닛종류2){
 		    				if(가속여부2[훈련소넘버2] && 가속여부2[넘버2]){
 		    					if(훈련소시간2[훈련소넘버2]+times2[유닛종류2]/4 > 훈련소시간2[넘버2]+times2[유닛종류2]/4){
 		    						훈련소넘버2 = 넘버2;
 		    					}
 		    					배정가능2 = true;
 		    				}
 		    				else if(!가속여부2[훈련소넘버2] &&가속여부2[넘버2]){
 		    					if(훈련소시간2[훈련소넘버2]+times2[유닛종류2]>훈련소시간2[넘버2]+times2[유닛종류2]/4){
 		    						훈련소넘버2 = 넘버2;
 		    					}
 		    					배정가능2 = true;
 		    				}
 		    				else if(가속여부2[훈련소넘버2] &&!가속여부2[넘버2]){
 		    					// Same tie rule as the elixir side: equal finish times favour the
 		    					// unboosted candidate.
 		    					if(훈련소시간2[훈련소넘버2]+times2[유닛종류2]/4>=훈련소시간2[넘버2]+times2[유닛종류2]){
 		    						훈련소넘버2 = 넘버2;
 		    					}
 		    					배정가능2 = true;
 		    				}
 		    				else if(!가속여부2[훈련소넘버2] &&!가속여부2[넘버2]){
 		    					if(훈련소시간2[훈련소넘버2]+times2[유닛종류2]>훈련소시간2[넘버2]+times2[유닛종류2]){
 		    						훈련소넘버2 = 넘버2;
 		    					}
 		    					배정가능2 = true;
 		    				}
 			    		}
 	    			} // nested 닫음.
 	    		} // for nest 닫음.
 	    		if (배정가능2){
 	    			if(!가속여부2[훈련소넘버2]){
 	    				훈련소시간2[훈련소넘버2] += times2[유닛종류2];
 	    				결과2[훈련소넘버2][유닛종류2] += 1;
 	    				훈련소occupied2[훈련소넘버2]+=이용공간[유닛종류2+10];
 	    				배정가능2 = false;
 	    			}
 	    			else if(가속여부2[훈련소넘버2]){
 	    				// A boosted dark barracks adds a quarter of the time, so a 270000 unit
 	    				// adds 67500.
 	    				훈련소시간2[훈련소넘버2] += times2[유닛종류2]/4;
 	    				결과2[훈련소넘버2][유닛종류2] += 1;
 	    				훈련소occupied2[훈련소넘버2]+=이용공간[유닛종류2+10];
 	    				배정가능2 = false;
 	    			}
 	    		}
 	    		Count2[유닛종류2] -= 1;
 	    	}
 	    }
     }
     
    /**
     * Works on a spinner item or an Editable through toString(). Blank or whitespace-only text
     * gives 0. Any other text must be a plain integer with no surrounding spaces, or
     * Integer.valueOf throws NumberFormatException.
     */
    public int ObtoInt(Object s) //spinner 값 변화 object to Int
    {
    	int 값;
    	if(s.toString().trim().length()==0)
    		값=0;
    	else
    		값= Integer.valueOf(s.toString());
    	return 값;
    }
    
    /**
     * View handler. It fills 비용, turns blank troop boxes into "0", runs calculate1, totals the
     * spell time, then starts elixircalculated through Answer.
     */
    public void New(View view){
    	드는비용();
    	for(int zz = 0; zz<16; zz++)
	 	{
	 		// Each setText fires that box's watcher, which recounts the troop space.
	 		if(개수[zz].getText().toString().trim().length()==0)
	 		{
	 			개수[zz].setText("0");
	 		}
	 	}
    	calculate1();
    	// Spell time is a plain sum: 2 of spell 16 and 1 of spell 18 give 2×180000 + 270000 =
    	// 630000, or 157500 with 가속7 on.
    	마법제작소시간 = 0;
    	for(int hg = 16; hg<21; hg++){
     		마법제작소시간 += ObtoInt(개수[hg].getText())*times3[hg-16];
     	}
     	if(가속7.isChecked())
     		마법제작소시간 /= 4;
    	startActivity(Answer);
    }
    
    /**
     * Recomputes only 총용량 and 마법용량 and the heading. 남은용량 and the per-unit labels are left to 병력용량
     * and the watchers.
     */
    public void update용량(){
		총용량 = 0;
			for (int asd = 0; asd < 4; asd++) {
				if (ObtoInt(집렙[asd].getSelectedItem()) == 0)
					총용량 += 0;
				else if (ObtoInt(집렙[asd].getSelectedItem()) == 1)
					총용량 += 20;
				else if (ObtoInt(집렙[asd].getSelectedItem()) > 1)
					총용량 += ObtoInt(집렙[asd].getSelectedItem()) * 5 + 20;

				마법용량 = ObtoInt(마법제작소렙.getSelectedItem());
			}// 총용량 설정.
			// Reference comparison against the adapter's own literal. The heading language follows
			// the spinner, not 랭.
			if(langspin.getSelectedItem() == "English")
				집합용량.setText("Maximum Supply Cost: "+총용량);
			else
				집합용량.setText("최대 병력 용량: "+총용량);
	}
    
    /**
     * Closes the soft keyboard for the window the given view belongs to, using no extra hide
     * flags.
     */
    public void hideKeyboard(View view) {
 	   InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
 	   inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
 	} // 키보드 내리는 역할
    
    /**
     * Fills 비용 with one unit's cost per index from its level spinner. Some entries reuse another
     * table with a factor or offset: 비용[1] is twice 바바, so level 3 gives 120, and 비용[6] is
     * 해골폭탄+500, so level 1 gives 1500.
     */
    public void 드는비용(){
    	비용[0] = 바바(ObtoInt(유렙[0].getSelectedItem()));
    	비용[1] = 바바(ObtoInt(유렙[1].getSelectedItem()))*2;
    	비용[2] = 자이언트(ObtoInt(유렙[2].getSelectedItem()));
    	비용[3] = 바바(ObtoInt(유렙[3].getSelectedItem()));
    	비용[4] = 해골폭탄(ObtoInt(유렙[4].getSelectedItem()));
    	비용[5] = 해골폭탄(ObtoInt(유렙[5].getSelectedItem()))*2;
    	비용[6] = 해골폭탄(ObtoInt(유렙[6].getSelectedItem()))+500;
    	비용[7] = 치유사(ObtoInt(유렙[7].getSelectedItem()));
    	비용[8] = 드래곤(ObtoInt(유렙[8].getSelectedItem()));
    	// Linear costs: level 5 here gives 5×5000+25000 = 50000, and 비용[10] at level 6 gives 6+5 =
    	// 11.
    	비용[9] = (ObtoInt(유렙[9].getSelectedItem())*5000)+25000;
    	비용[10] = ObtoInt(유렙2[0].getSelectedItem()) +5;
    	비용[11] = 호그라이더(ObtoInt(유렙2[1].getSelectedItem()));
    	// 비용[12] at level 4 is 4×30+40 = 160, and 비용[13] at level 5 is 5×75+375 = 750.
    	비용[12] = ObtoInt(유렙2[2].getSelectedItem()) * 30 + 40;
    	비용[13] = ObtoInt(유렙2[3].getSelectedItem()) * 75 + 375;
    	비용[14] = ObtoInt(유렙2[4].getSelectedItem()) * 100 + 150;
    	비용[15] = ObtoInt(유렙2[5].getSelectedItem()) * 60 + 330;
    	// Spell costs are a level step plus a base: 번개 at level 4 gives 5000+15000 = 20000. 비용[17]
    	// reuses the 번개 table.
    	비용[16] = 번개(ObtoInt(마렙[0].getSelectedItem()))+15000;
    	비용[17] = 번개(ObtoInt(마렙[1].getSelectedItem()))+15000;
    	비용[18] = 분노(ObtoInt(마렙[2].getSelectedItem()))+23000;
    	// Level 3 gives 3×4000+19000 = 31000.
    	비용[19] = (ObtoInt(마렙[3].getSelectedItem())*4000+19000);
    	// 얼음 at level 5 gives 9000+26000 = 35000.
    	비용[20] = 얼음(ObtoInt(마렙[4].getSelectedItem()))+26000;
   }
    
    /**
     * Level 1 adds nothing, and levels outside 1–5 also return 0.
     */
    public int 얼음(int a){
    	int d=0;
    	if(a==1) d =0;
    	else if (a==2) d=3000;
    	else if(a==3) d=5000;
    	else if(a==4) d=7000;
    	else if(a==5) d=9000;
    	return d;
    }
    /**
     * Step added over the base for levels 1–6, 0 for any other level. Used for boxes 16 and 17.
     */
    public int 번개(int a){
    	int d=0;
    	if(a==1) d =0;
    	else if (a==2) d=1500;
    	else if(a==3) d=3000;
    	else if(a==4) d=5000;
    	else if(a==5) d=7000;
    	else if(a==6) d=9000;
    	return d;
    }
    /**
     * Levels 1–5; any other level returns 0.
     */
    public int 분노(int a){
    	int d=0;
    	if(a==1) d =0;
    	else if (a==2) d=2000;
    	else if(a==3) d=4000;
    	else if(a==4) d=7000;
    	else if(a==5) d=10000;
    	return d;
    }
    /**
     * Per-level table for levels 1–7, used for boxes 0, 1 (doubled) and 3. Any other level returns
     * 0.
     */
    public int 바바(int a){
    	int d=0;
    	if(a==1) d =25;
    	else if (a==2) d= 40;
    	else if(a==3) d= 60;
    	else if(a==4) d= 80;
    	else if(a==5) d= 100;
    	else if(a==6) d= 150;
    	else if(a==7) d= 200;
    	return d;
    }
    /**
     * Levels 1–7; any other level returns 0.
     */
    public int 자이언트(int a){
    	int d=0;
    	if(a==1) d =250;
    	else if (a==2) d= 750;
    	else if(a==3) d=1250;
    	else if(a==4) d=1750;
    	else if(a==5) d=2250;
    	else if(a==6) d=3000;
    	else if(a==7) d=3500;
    	return d;
    }
    /**
     * Shared by boxes 4, 5 (doubled) and 6 (plus 500). Levels 1–6, otherwise 0.
     */
    public int 해골폭탄(int a){
    	int d=0;
    	if(a==1) d=1000;
    	else if (a==2) d=1500;
    	else if(a==3) d=2000;
    	else if(a==4) d=2500;
    	else if(a==5) d=3000;
    	else if(a==6) d=3500;
    	return d;
    }
    /**
     * Levels 1–4, which matches that unit's four-level spinner; otherwise 0.
     */
    public int 치유사(int a){
    	int d=0;
    	if(a==1) d= 5000;
    	else if (a==2) d= 6000;
    	else if(a==3) d= 8000;
    	else if(a==4) d= 10000;
    	return d;
    }
    /**
     * Levels 1–4; otherwise 0.
     */
    public int 드래곤(int a){
    	int d=0;
    	if(a==1) d=25000;
    	else if (a==2) d=30000;
    	else if(a==3) d=36000;
    	else if(a==4) d=42000;
    	return d;
    }
    /**
     * Levels 1–5, for box 11; otherwise 0.
     */
    public int 호그라이더(int a){
    	int d=0;
    	if(a==1) d=40;
    	else if (a==2) d=45;
    	else if(a==3) d=52;
    	else if(a==4) d=58;
    	else if(a==5) d=65;
    	return d;
    }
  
    /**
     * Writes all 34 Environment slots under the keys Environment_0 to Environment_33 in the shared
     * "pref" file. commit() writes synchronously, and the puts take effect only through it.
     */
    private void savePreferences(){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		for(int i = 0; i<34; i++){
			editor.putString("Environment_"+i, Environment[i]);
		}
		editor.commit();
	}
	
	/**
	 * Only Environment_0 is checked, as the marker of a saved set. When it is present, all 34
	 * slots are read into 불러온환경.
	 */
	private void getPreferences(){
		SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);	
		if(pref.getString("Environment_0", null) != null){
			for(int i = 0; i<34; i++){
				불러온환경[i] = pref.getString("Environment_"+i, null);
			}
			goload = true;
		}
		else 
			goload = false; 	
	}
	
    /**
     * Captures each spinner selection as a string, in the slot layout given at Environment. Typed
     * counts are not saved.
     */
    public void save(View view){ // 환경 설정 저장
    	Environment[0] = ""+집렙[0].getSelectedItem();
    	Environment[1] = ""+집렙[1].getSelectedItem();
    	Environment[2] = ""+집렙[2].getSelectedItem();
    	Environment[3] = ""+집렙[3].getSelectedItem();
    	Environment[4] = ""+spin.getSelectedItem();
    	Environment[5] = ""+spin2.getSelectedItem();
    	Environment[6] = ""+훈렙[0].getSelectedItem();
    	Environment[7] = ""+훈렙[1].getSelectedItem();
    	Environment[8] = ""+훈렙[2].getSelectedItem();
    	Environment[9] = ""+훈렙[3].getSelectedItem();
    	// Unit levels go to slots 10–19 in spinner order.
    	for(int df=0; df<10; df++){
    		Environment[df+10] = ""+유렙[df].getSelectedItem();
    	}
    	Environment[20] = ""+훈렙2[0].getSelectedItem();
    	Environment[21] = ""+훈렙2[1].getSelectedItem();
    	for(int df=0; df<6; df++){
    		Environment[df+22] = ""+유렙2[df].getSelectedItem();
    	} // 암흑병사
    	Environment[28] = ""+마법제작소렙.getSelectedItem();
    	for(int df=0; df<5; df++){
    		Environment[df+29] = ""+마렙[df].getSelectedItem();
    	}
    	savePreferences();
    	Toast.makeText(getApplicationContext(), "Saved!", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Each stored string becomes a list position through zeroto, whose second argument is that
     * list's top value: 8 for camps, 4 and 2 for the counts, 10 for barracks levels, and so on. A
     * wrong top value would select the wrong row.
     */
    public void load(View view){ //데이터 불러오기.
    	getPreferences();
    	if(goload){
    		집렙[0].setSelection(zeroto(불러온환경[0], 8));
        	집렙[1].setSelection(zeroto(불러온환경[1], 8));
        	집렙[2].setSelection(zeroto(불러온환경[2], 8));
        	집렙[3].setSelection(zeroto(불러온환경[3], 8));
        	spin.setSelection(zeroto(불러온환경[4], 4));
        	spin2.setSelection(zeroto(불러온환경[5], 2));
        	훈렙[0].setSelection(zeroto(불러온환경[6], 10));
        	훈렙[1].setSelection(zeroto(불러온환경[7], 10));
        	훈렙[2].setSelection(zeroto(불러온환경[8], 10));
        	훈렙[3].setSelection(zeroto(불러온환경[9], 10));
        	
        	유렙[0].setSelection(zeroto(불러온환경[10], 7));
        	유렙[1].setSelection(zeroto(불러온환경[11], 7));
        	유렙[2].setSelection(zeroto(불러온환경[12], 7));
        	유렙[3].setSelection(zeroto(불러온환경[13], 6));
        	유렙[4].setSelection(zeroto(불러온환경[14], 6));
        	유렙[5].setSelection(zeroto(불러온환경[15], 6));
        	유렙[6].setSelection(zeroto(불러온환경[16], 6));
        	유렙[7].setSelection(zeroto(불러온환경[17], 4));
        	유렙[8].setSelection(zeroto(불러온환경[18], 4));
        	유렙[9].setSelection(zeroto(불러온환경[19], 5));
        	
        	훈렙2[0].setSelection(zeroto(불러온환경[20], 6));
        	훈렙2[1].setSelection(zeroto(불러온환경[21], 6));
        	
        	
        	유렙2[0].setSelection(zeroto(불러온환경[22], 6));
        	유렙2[1].setSelection(zeroto(불러온환경[23], 5));
        	유렙2[2].setSelection(zeroto(불러온환경[24], 4));
        	유렙2[3].setSelection(zeroto(불러온환경[25], 5));
        	유렙2[4].setSelection(zeroto(불러온환경[26], 2));
        	유렙2[5].setSelection(zeroto(불러온환경[27], 3));
         	
         	마법제작소렙.setSelection(zeroto(불러온환경[28], 5));
         	마렙[0].setSelection(zeroto(불러온환경[29], 6));
         	마렙[1].setSelection(zeroto(불러온환경[30], 6));
        	마렙[2].setSelection(zeroto(불러온환경[31], 5));
        	마렙[3].setSelection(zeroto(불러온환경[32], 3));
        	마렙[4].setSelection(zeroto(불러온환경[33], 5));
        	// Counts are cleared and the full chain runs directly, in the listeners' order, so
        	// capacity and locks match the loaded levels at once.
        	for(int af = 0; af<21; af++)
         		개수[af].setText("0");
        	
        	update용량();
        	update();
        	update2();
        	병력용량();
        	Toast.makeText(getApplicationContext(), "Done Loading!", Toast.LENGTH_SHORT).show();
        }
    	else
    		Toast.makeText(getApplicationContext(), "None", Toast.LENGTH_SHORT).show();
    }    
    
    /**
     * Returns 몇 − a when a ≤ 몇, and 0 otherwise, which is the row of value a in a list running 몇,
     * 몇−1 and so on down. For a = "6" and 몇 = 8 it gives 2, and 총용량레벨[2] is "6".
     */
    public int zeroto(String a, int 몇){
    	int 차=0;
    	for(int 차례=몇; 차례>(ObtoInt(a)); 차례--)
    		차++;
    	return 차;
    }
    
    /**
     * Exit confirmation in the current language. Yes shows a toast and finishes the activity; No
     * just closes the dialog.
     */
    private void DialogSimple(){
    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
    	// Reference comparison with the literal. 랭 holds the spinner's item, so it matches when
    	// English is chosen, and anything else shows Korean.
    	if(랭 != "English"){
    		alt_bld.setMessage("종료할까요?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener(){
        		@Override
        		public void onClick(DialogInterface dialog, int id) {
    				Toast.makeText(getApplicationContext(), "승리를 기원합니다!", Toast.LENGTH_SHORT).show(); 
    	            finish();
        		}
        	}).setNegativeButton("No", new DialogInterface.OnClickListener() {
        		@Override
        		public void onClick(DialogInterface dialog, int id) {
        			dialog.cancel();
        		}
        	});
    	}
    	else{
    		alt_bld.setMessage("Exit now?").setCancelable(true).setPositiveButton("Yes", new DialogInterface.OnClickListener(){
        		@Override
        		public void onClick(DialogInterface dialog, int id) {
        			Toast.makeText(getApplicationContext(), "Victory is YOURS!", Toast.LENGTH_SHORT).show(); 
    	            finish();
        		}
        	}).setNegativeButton("No", new DialogInterface.OnClickListener() {
        		@Override
        		public void onClick(DialogInterface dialog, int id) {
        			dialog.cancel();
        		}
        	});
    	}
    	AlertDialog alert = alt_bld.create();
    	alert.setTitle("COC Calcu");
    	alert.setIcon(R.drawable.ic_launcher);
    	alert.show();
    }
    
    /**
     * Stores the selection in 랭 and rewrites every label, button and boost switch text by lang
     * index. A selection matching neither literal leaves the texts unchanged.
     */
    public void languagechange(){
    	랭 = (String)langspin.getSelectedItem();
    	if(langspin.getSelectedItem() == "English"){
	   		lang[0].setText("Numbers of Barracks");
	   		lang[1].setText("Boost on/off & Level");
	   		lang[2].setText("Units/Troops");
	   		lang[3].setText("Barbarian");
	   		lang[4].setText("level     ");
	   		lang[5].setText("number");
	   		lang[6].setText("Archer");
	   		lang[7].setText("level     ");
	   		lang[8].setText("number");
	   		lang[9].setText("Giant");
	   		lang[10].setText("level     ");
	   		lang[11].setText("number");
	   		lang[12].setText("Goblin");
	   		lang[13].setText("level     ");
	   		lang[14].setText("number");
	   		lang[15].setText("Wall Breaker");
	   		lang[16].setText("level     ");
	   		lang[17].setText("number");
	   		lang[18].setText("Balloon");
	   		lang[19].setText("level     ");
	   		lang[20].setText("number");
	   		lang[21].setText("Wizard");
	   		lang[22].setText("level     ");
	   		lang[23].setText("number");
	   		lang[24].setText("Healer");
	   		lang[25].setText("level     ");
	   		lang[26].setText("number");
	   		lang[27].setText("Dragon");
	   		lang[28].setText("level     ");
	   		lang[29].setText("number");
	   		lang[30].setText("P.E.K.K.A");
	   		lang[31].setText("level     ");
	   		lang[32].setText("number");
	   		lang[33].setText("Minion");
	   		lang[34].setText("level     ");
	   		lang[35].setText("number");
	   		lang[36].setText("Hog Rider");
	   		lang[37].setText("level     ");
	   		lang[38].setText("number");
	   		lang[39].setText("Valkyrie");
	   		lang[40].setText("level     ");
	   		lang[41].setText("number");
	   		lang[42].setText("Golem");
	   		lang[43].setText("level     ");
	   		lang[44].setText("number");
	   		lang[45].setText("Witch");
	   		lang[46].setText("level     ");
	   		lang[47].setText("number");
	   		lang[48].setText("Lava Hound");
	   		lang[49].setText("level     ");
	   		lang[50].setText("number");
	   		lang[51].setText("Barracks");
	   		lang[52].setText("Dark Barracks");
	   			//(3) 암흑병사 시작.
	   		lang[53].setText("Boost on/off & Level");
	   		lang[54].setText("<Barracks>");
	   		lang[55].setText("<Dark Barracks>");
	   		lang[56].setText("Units/Troops");
	   		lang[57].setText("Levels of Army Camps");
	   		lang[58].setText("Army Camp 1");
	   		lang[59].setText("Army Camp 2");
	   		lang[60].setText("Army Camp 3");
	   		lang[61].setText("Army Camp 4");
	   			//(4) 마법제작소 시작.
	   		lang[62].setText("<Spell Factory>");
	   		lang[63].setText("Boost on/off & Level");
	   		lang[64].setText("Spell");
	   		lang[65].setText("Lightening");
	   		lang[66].setText("level     ");
	   		lang[67].setText("number");
	   		lang[68].setText("Healing");
	   		lang[69].setText("level     ");
	   		lang[70].setText("number");
	   		lang[71].setText("Rage");
	   		lang[72].setText("level     ");
	   		lang[73].setText("number");
	   		lang[74].setText("Jump");
	   		lang[75].setText("level     ");
	   		lang[76].setText("number");
	   		lang[77].setText("Freeze");
	   		lang[78].setText("level     ");
	   		lang[79].setText("number");
	   		button[0].setText("Save Settings");
	   		button[1].setText("Load Settings");
	   		button[2].setText("Clear Numbers");
	   		button[3].setText("Clear Numbers");
	   		button[4].setText("Clear Numbers");
	   		가속1.setText("Barrack1");
	   		가속2.setText("Barrack2");
	   		가속3.setText("Barrack3");
	   		가속4.setText("Barrack4");
	   		가속5.setText("Barrack5");
	   		가속6.setText("Barrack6");
	   		가속7.setText("Spell Factory");
   		}
   		else if(langspin.getSelectedItem() == "한국어(Korean)"){
   			lang[0].setText("훈련소 개수");
	   		lang[1].setText("가속 및 레벨");
	   		lang[2].setText("유닛");
	   		lang[3].setText("바바리안");
	   		lang[4].setText("레벨       ");
	   		lang[5].setText("개수");
	   		lang[6].setText("아쳐");
	   		lang[7].setText("레벨       ");
	   		lang[8].setText("개수");
	   		lang[9].setText("자이언트");
	   		lang[10].setText("레벨       ");
	   		lang[11].setText("개수");
	   		lang[12].setText("고블린");
	   		lang[13].setText("레벨       ");
	   		lang[14].setText("개수");
	   		lang[15].setText("해골 돌격병");
	   		lang[16].setText("레벨       ");
	   		lang[17].setText("개수");
	   		lang[18].setText("해골 비행선");
	   		lang[19].setText("레벨       ");
	   		lang[20].setText("개수");
	   		lang[21].setText("마법사");
	   		lang[22].setText("레벨       ");
	   		lang[23].setText("개수");
	   		lang[24].setText("치유사");
	   		lang[25].setText("레벨       ");
	   		lang[26].setText("개수");
	   		lang[27].setText("드래곤");
	   		lang[28].setText("레벨       ");
	   		lang[29].setText("개수");
	   		lang[30].setText("페카");
	   		lang[31].setText("레벨       ");
	   		lang[32].setText("개수");
	   		lang[33].setText("미니언");
	   		lang[34].setText("레벨       ");
	   		lang[35].setText("개수");
	   		lang[36].setText("호그라이더");
	   		lang[37].setText("레벨       ");
	   		lang[38].setText("개수");
	   		lang[39].setText("발키리");
	   		lang[40].setText("레벨       ");
	   		lang[41].setText("개수");
	   		lang[42].setText("골렘");
	   		lang[43].setText("레벨       ");
	   		lang[44].setText("개수");
	   		lang[45].setText("마녀");
	   		lang[46].setText("레벨       ");
	   		lang[47].setText("개수");
	   		lang[48].setText("라바하운드");
	   		lang[49].setText("레벨       ");
	   		lang[50].setText("개수");
			lang[51].setText("훈련소");
			lang[52].setText("암흑병사훈련소");
	   			
			//(3) 암흑병사 시작.
			lang[53].setText("가속 및 레벨");
			lang[54].setText("<훈련소>");
			lang[55].setText("<암흑병사훈련소>");
			lang[56].setText("유닛");
			lang[57].setText("집합소 레벨");
			lang[58].setText("집합소1");
			lang[59].setText("집합소2");
			lang[60].setText("집합소3");
			lang[61].setText("집합소4");
	   			
			//(4) 마법제작소 시작.
			lang[62].setText("<마법제작소>");
			lang[63].setText("가속 및 레벨");
			lang[64].setText("마법");
			lang[65].setText("번개");
			lang[66].setText("레벨       ");
			lang[67].setText("개수");
			lang[68].setText("회복");
			lang[69].setText("레벨       ");
			lang[70].setText("개수");
			lang[71].setText("분노");
			lang[72].setText("레벨       ");
			lang[73].setText("개수");
			lang[74].setText("이동");
			lang[75].setText("레벨       ");
			lang[76].setText("개수");
			lang[77].setText("얼음");
			lang[78].setText("레벨       ");
			lang[79].setText("개수");
	   			
			button[0].setText("환경 저장하기");
			button[1].setText("환경 불러오기");
			button[2].setText("개수 리셋");
			button[3].setText("개수 리셋");
			button[4].setText("개수 리셋");
			가속1.setText("훈련소1");
			가속2.setText("훈련소2");
			가속3.setText("훈련소3");
			가속4.setText("훈련소4");
			가속5.setText("훈련소5");
			가속6.setText("훈련소6");
			가속7.setText("마법제작소");
   		}
      } //랭 설정.
    
    /**
     * Stores the selected language string under "lang". On restore, onCreate recognises only
     * "English".
     */
    public void savelang(){  //lang 선택.
    	SharedPreferences pref = getSharedPreferences("pref", MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
    	editor.putString("lang", (String)langspin.getSelectedItem());
    	editor.commit();
    }
    
    // convert a dp into px
	public float convertDpToPixel(float dp) {
		// Scales by densityDpi/160 using the system resources' metrics, so at 480 dpi 25 dp
		// becomes 75 px.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	} 

    /**
     * Sets up the three-page strip. Each page is one screen wide (scrollwidth = 3 × width). It sizes the
     * page underline bars, centres the page titles, and starts on page 2.
     */
    public void Screensetting(){
    	Display display = getWindowManager().getDefaultDisplay();
    	Point size = new Point();
    	display.getSize(size);
    	// Page width is the full display width in pixels, so each page fills the screen.
    	screenwidth = size.x;
    	RelativeLayout.LayoutParams zero = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    	RelativeLayout.LayoutParams one, two, thr;
    	위1 = (TextView) findViewById(R.id.마법위);
    	위2 = (TextView) findViewById(R.id.훈련소위);
    	위3 = (TextView) findViewById(R.id.암흑병사훈련소위);
    	scrollwidth = screenwidth*3;
    	// Below 900 dp each underline bar is a page wide plus 30 dp; wider screens use fixed 300
    	// dp bars. Both kinds are 5 dp tall.
    	if(screenwidth<convertDpToPixel(900)){
        	one = new RelativeLayout.LayoutParams(scrollwidth/3+((int) convertDpToPixel(30)), (int)convertDpToPixel(5)); 
        	two = new RelativeLayout.LayoutParams(scrollwidth/3+((int) convertDpToPixel(30)), (int)convertDpToPixel(5));
        	thr = new RelativeLayout.LayoutParams(scrollwidth/3+((int) convertDpToPixel(30)), (int)convertDpToPixel(5));
    	    one.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    	    two.addRule(RelativeLayout.CENTER_HORIZONTAL);
    	    thr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	}
    	else{
    		one = new RelativeLayout.LayoutParams((int) convertDpToPixel(300), (int)convertDpToPixel(5)); 
        	two = new RelativeLayout.LayoutParams((int) convertDpToPixel(300), (int)convertDpToPixel(5));
        	thr = new RelativeLayout.LayoutParams((int) convertDpToPixel(300), (int)convertDpToPixel(5));
    	    one.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    	    two.addRule(RelativeLayout.CENTER_HORIZONTAL);
    	    thr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	}
       	위1.setLayoutParams(one);
       	위3.setLayoutParams(thr);
       	위2.setLayoutParams(two);
       	
       	// 처음에는 가운데 화면으로 스크롤
       	screen위치 = 2;
       	// The jump to page 2 is posted to the view's queue 30 ms later instead of being made here,
       	// while onCreate is still running.
       	hs.postDelayed(new Runnable() {
            @Override
            public void run() {
            	hs.scrollTo(elixiractivity.this.scrollwidth/3, 0);
            }
            }, 30L);
            // Left margin that centres a 300 dp block in page i, shifted 10 dp left. With a 1080
            // px page at 3x density, (1080−900)/2 − 30 = 60, then 1140 and 2220 for pages 2 and 3.
            screen[0] = (int)((scrollwidth/3) - convertDpToPixel(300))/2 - (int)convertDpToPixel(10);
            screen[1] = (int)((scrollwidth/3) - convertDpToPixel(300))/2 + scrollwidth/3 - (int)convertDpToPixel(10);
            screen[2] = (int)((scrollwidth/3) - convertDpToPixel(300))/2 + scrollwidth/3 + scrollwidth/3 - (int)convertDpToPixel(10);

            // Simplifies to three page widths minus 30 dp, which is 30 dp before the end of the
            // strip: 3150 px in the 1080 px example.
            zero.setMargins((int)((((scrollwidth/3) - convertDpToPixel(300))/2)*2 + scrollwidth*2/3 + convertDpToPixel(300)-(int)convertDpToPixel(30)), 0, 0, 0);
    	// screenset moves there only on narrow screens; wide screens hide both arrows instead.
    	if(screenwidth<convertDpToPixel(900))
        	screenset.setLayoutParams(zero);
    	else{
    		화살표1.setVisibility(View.INVISIBLE);  
        	화살표2.setVisibility(View.INVISIBLE);
    	}
    	
    	one = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT); 
    	// Each title is placed 2 px from the top at its page's margin.
    	one.setMargins(screen[0], 2, 0, 0);
    	two = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT); 
    	two.setMargins(screen[1], 2, 0, 0);
    	thr = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT); 
    	thr.setMargins(screen[2], 2, 0, 0);
    	// Title positions apply only on narrow screens: lang[62] on page 1, lang[54] on page 2 and
    	// lang[55] on page 3.
    	if(screenwidth<convertDpToPixel(900)){
    		lang[62].setLayoutParams(one);
    		lang[54].setLayoutParams(two);
    		lang[55].setLayoutParams(thr);
    	}
    }
} //main class end
