/*
 * Shows the results of a troop and spell calculation. It reads counts, unit costs and building
 * times from static fields of elixiractivity, writes each count into its own TextView, and works
 * out the elixir total, the dark elixir total and the longest building time. All of this runs once
 * in onCreate, so those static fields must be set before this activity starts, and later changes
 * to them are not shown. outputTimeI and outputfinalTime turn a time count into hours, minutes and
 * seconds text. Both write the shared HH, MM and SS fields, setting them from 랭귀지 before each use.
 * When 랭귀지 is "English", the layout's labels are replaced with English ones after every number has
 * been written.
 */
package com.privilia.coccalcu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Every view field below is filled by findViewById in onCreate after setContentView, so none of
 * them can be used before onCreate has run.
 */
public class elixircalculated extends Activity{
    /**
     * eli and dark receive the elixir and dark elixir totals as plain decimal integers.
     */
    public TextView   eli, dark ;
        /**
         * One time line for each of the up to four buildings counted by 훈련소수, each filled by
         * outputTimeI from the matching 훈련소시간 entry.
         */
        public  TextView[] timeout;
    /**
     * One time line for each of the up to two buildings counted by 훈련소수2, filled from 훈련소시간2.
     */
    public  TextView[] timeout2;
    /**
     * Always receives 마법제작소시간, with no count check.
     */
    public  TextView timeout3;

    /**
     * Each array holds ten label views. Text looks the same views up again, taking one slot from
     * all four arrays for each troop name, so slot 0 of every array becomes "Barbarian" and slot 5
     * becomes "Archer".
     */
    public   TextView[] label1;
     public TextView[] label2;
    public  TextView[] label3;
     public TextView[] label4;

     /**
      * out[i][j] shows 결과[i][j], and column j is priced by 비용[j] in the elixir total.
      */
     public TextView[][] out;
     /**
      * out2[i][j] shows 결과2[i][j], priced by 비용[j+10] in the dark elixir total.
      */
     public TextView[][] out2;
     /**
      * out3[i] shows 결과3[i], priced by 비용[i+16] in the elixir total. Text[70] to Text[74] refer to
      * these same views.
      */
     public TextView[]    out3;
    /**
     * Shows maxtime through outputfinalTime, which writes no " - " prefix.
     */
    public  TextView finaltime;
    /**
     * Label views that are relabelled when 랭귀지 is "English". Indices 9 to 48 point at the same
     * views as label1, label2, label3 and label4, and 70 to 74 at the same views as out3.
     */
    public  TextView Text[]= new TextView[75];
    /**
     * Running totals that start at 0. Only the loops in onCreate add to them.
     */
    public int 엘릭서=0, 다크=0;
    /**
     * Largest time among the buildings in use, in the same unit as the building times: 100 units
     * make one second.
     */
    public int maxtime;
    public int 훈련소수, 훈련소수2;
    /**
     * 랭귀지 is copied from elixiractivity.랭. HH, MM and SS are unit suffixes that are overwritten on
     * every call to either time formatter.
     */
    public String 랭귀지, SS, MM, HH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since all the looked-up views belong to this
        // layout.
        setContentView(R.layout.calculated1);

        eli=(TextView)findViewById(R.id.엘릭서out);
        dark=(TextView)findViewById(R.id.다크엘릭서out);

        // Only the first 훈련소수 slots are written below, so 훈련소수 must not exceed 4.
        timeout=new TextView[4];
        timeout[0]=(TextView)findViewById(R.id.시간1);
        timeout[1]=(TextView)findViewById(R.id.시간2);
        timeout[2]=(TextView)findViewById(R.id.시간3);
        timeout[3]=(TextView)findViewById(R.id.시간4);

        // Only the first 훈련소수2 slots are written below, so 훈련소수2 must not exceed 2.
        timeout2=new TextView[2];
        timeout2[0]=(TextView)findViewById(R.id.시간5);
        timeout2[1]=(TextView)findViewById(R.id.시간6);

        timeout3 =(TextView)findViewById(R.id.시간7);

        label1 =new TextView [10];
        label1[0]  =(TextView)findViewById(R.id.textView3);
        label1[1]=(TextView)findViewById(R.id.textView7);
        label1[2]=(TextView)findViewById(R.id.textView10);
        label1[3]=(TextView)findViewById(R.id.textView11);
        label1[4]=(TextView)findViewById(R.id.textView12);
        label1[5]=(TextView)findViewById(R.id.textView5);
        label1[6]=(TextView)findViewById(R.id.textView31);
        label1[7]=(TextView)findViewById(R.id.textView32);
        label1[8]=(TextView)findViewById(R.id.textView33);
        label1[9]=(TextView)findViewById(R.id.textView34);

        label2=new TextView[10];
        label2[0]=(TextView)findViewById(R.id.textView14);
        label2[1]=(TextView)findViewById(R.id.textView15);
        label2[2]=(TextView)findViewById(R.id.textView16);
        label2[3]=(TextView)findViewById(R.id.textView17);
        label2[4]=(TextView)findViewById(R.id.textView18);
        label2[5]=(TextView)findViewById(R.id.textView35);
        label2[6]=(TextView)findViewById(R.id.textView36);
        label2[7]=(TextView)findViewById(R.id.textView37);
        label2[8]=(TextView)findViewById(R.id.textView38);
        label2[9]=(TextView)findViewById(R.id.textView39);

        label3 =new TextView[10];
        label3[0]=(TextView)findViewById(R.id.textView20);
        label3[1]=(TextView)findViewById(R.id.textView21);
        label3[2]=(TextView)findViewById(R.id.textView22);
        label3[3]=(TextView)findViewById(R.id.textView23);
        label3[4]=(TextView)findViewById(R.id.textView24);
        label3[5]=(TextView)findViewById(R.id.textView40);
        label3[6]=(TextView)findViewById(R.id.textView41);
        label3[7]=(TextView)findViewById(R.id.textView42);
        label3[8]=(TextView)findViewById(R.id.textView43);
        label3[9]=(TextView)findViewById(R.id.textView44);

        label4 =new TextView[10];
        label4[0]=(TextView)findViewById(R.id.textView26);
        label4[1]=(TextView)findViewById(R.id.textView27);
        label4[2]=(TextView)findViewById(R.id.textView28);
        label4[3]=(TextView)findViewById(R.id.textView29);
        label4[4]=(TextView)findViewById(R.id.textView30);
        label4[5]=(TextView)findViewById(R.id.textView45);
        label4[6]=(TextView)findViewById(R.id.textView46);
        label4[7]=(TextView)findViewById(R.id.textView47);
        label4[8]=(TextView)findViewById(R.id.textView48);
        label4[9]=(TextView)findViewById(R.id.textView49);

        out= new TextView[4][10];
        out[0][0]=(TextView)findViewById(R.id.textView4);
        out[0][1]=(TextView)findViewById(R.id.textView6);
        out[0][2]=(TextView)findViewById(R.id.textView8);
        out[0][3]=(TextView)findViewById(R.id.textView9);
        out[0][4]=(TextView)findViewById(R.id.textView50);
        out[0][5]=(TextView)findViewById(R.id.textView53);
        out[0][6]=(TextView)findViewById(R.id.textView51);
        out[0][7]=(TextView)findViewById(R.id.textView54);
        out[0][8]=(TextView)findViewById(R.id.textView52);
        out[0][9]=(TextView)findViewById(R.id.textView55);

        out[1][0]=(TextView)findViewById(R.id.textView61);
        out[1][1]=(TextView)findViewById(R.id.textView56);
        out[1][2]=(TextView)findViewById(R.id.textView62);
        out[1][3]=(TextView)findViewById(R.id.textView57);
        out[1][4]=(TextView)findViewById(R.id.textView63);
        out[1][5]=(TextView)findViewById(R.id.textView58);
        out[1][6]=(TextView)findViewById(R.id.textView64);
        out[1][7]=(TextView)findViewById(R.id.textView59);
        out[1][8]=(TextView)findViewById(R.id.textView65);
        out[1][9]=(TextView)findViewById(R.id.textView60);

        out[2][0]=(TextView)findViewById(R.id.textView66);
        out[2][1]=(TextView)findViewById(R.id.textView77);
        out[2][2]=(TextView)findViewById(R.id.textView67);
        out[2][3]=(TextView)findViewById(R.id.textView78);
        out[2][4]=(TextView)findViewById(R.id.textView68);
        out[2][5]=(TextView)findViewById(R.id.textView79);
        out[2][6]=(TextView)findViewById(R.id.textView69);
        out[2][7]=(TextView)findViewById(R.id.textView80);
        out[2][8]=(TextView)findViewById(R.id.textView70);
        out[2][9]=(TextView)findViewById(R.id.textView81);

        out[3][0]=(TextView)findViewById(R.id.textView71);
        out[3][1]=(TextView)findViewById(R.id.textView82);
        out[3][2]=(TextView)findViewById(R.id.textView72);
        out[3][3]=(TextView)findViewById(R.id.textView83);
        out[3][4]=(TextView)findViewById(R.id.textView73);
        out[3][5]=(TextView)findViewById(R.id.textView84);
        out[3][6]=(TextView)findViewById(R.id.textView74);
        out[3][7]=(TextView)findViewById(R.id.textView85);
        out[3][8]=(TextView)findViewById(R.id.textView75);
        out[3][9]=(TextView)findViewById(R.id.textView86);

        out2=new TextView[2][6];
        out2[0][0]=(TextView)findViewById(R.id.미니언1out);
        out2[0][1]=(TextView)findViewById(R.id.호그라이더1out);
        out2[0][2]=(TextView)findViewById(R.id.발키리1out);
        out2[0][3]=(TextView)findViewById(R.id.골렘1out);
        out2[0][4]=(TextView)findViewById(R.id.마녀1out);
        out2[0][5]=(TextView)findViewById(R.id.라바하운드1out);

        out2[1][0]=(TextView)findViewById(R.id.미니언2out);
        out2[1][1]=(TextView)findViewById(R.id.호그라이더2out);
        out2[1][2]=(TextView)findViewById(R.id.발키리2out);
        out2[1][3]=(TextView)findViewById(R.id.골렘2out);
        out2[1][4]=(TextView)findViewById(R.id.마녀2out);
        out2[1][5]=(TextView)findViewById(R.id.라바하운드2out);

        out3 = new TextView[5];
        out3[0]=(TextView)findViewById(R.id.번개out);
        out3[1]=(TextView)findViewById(R.id.회복out);
        out3[2]=(TextView)findViewById(R.id.분노out);
        out3[3]=(TextView)findViewById(R.id.이동out);
        out3[4]=(TextView)findViewById(R.id.얼음out);

        finaltime =(TextView)findViewById(R.id.시간out);

        Text[0]=(TextView)findViewById(R.id.엘릭서훈련소);
        Text[1]=(TextView)findViewById(R.id.output1);
        Text[2]=(TextView)findViewById(R.id.output2);
        Text[3]=(TextView)findViewById(R.id.output3);
        Text[4]=(TextView)findViewById(R.id.output4);
        Text[5]=(TextView)findViewById(R.id.output5);
        Text[6]=(TextView)findViewById(R.id.output6);
        Text[7]=(TextView)findViewById(R.id.암흑병사훈련소);
        Text[8]=(TextView)findViewById(R.id.비용);

        Text[9]=(TextView)findViewById(R.id.textView3);
        Text[10]=(TextView)findViewById(R.id.textView14);
        Text[11]=(TextView)findViewById(R.id.textView20);
        Text[12]=(TextView)findViewById(R.id.textView26);
        Text[13]=(TextView)findViewById(R.id.textView5);
        Text[14]=(TextView)findViewById(R.id.textView35);
        Text[15]=(TextView)findViewById(R.id.textView40);
        Text[16]=(TextView)findViewById(R.id.textView45);

        Text[17]=(TextView)findViewById(R.id.textView7);
        Text[18]=(TextView)findViewById(R.id.textView15);
        Text[19]=(TextView)findViewById(R.id.textView21);
        Text[20]=(TextView)findViewById(R.id.textView27);
        Text[21]=(TextView)findViewById(R.id.textView31);
        Text[22]=(TextView)findViewById(R.id.textView36);
        Text[23]=(TextView)findViewById(R.id.textView41);
        Text[24]=(TextView)findViewById(R.id.textView46);

        Text[25]=(TextView)findViewById(R.id.textView10);
        Text[26]=(TextView)findViewById(R.id.textView16);
        Text[27]=(TextView)findViewById(R.id.textView22);
        Text[28]=(TextView)findViewById(R.id.textView28);
        Text[29]=(TextView)findViewById(R.id.textView32);
        Text[30]=(TextView)findViewById(R.id.textView37);
        Text[31]=(TextView)findViewById(R.id.textView42);
        Text[32]=(TextView)findViewById(R.id.textView47);

        Text[33]=(TextView)findViewById(R.id.textView11);
        Text[34]=(TextView)findViewById(R.id.textView17);
        Text[35]=(TextView)findViewById(R.id.textView23);
        Text[36]=(TextView)findViewById(R.id.textView29);
        Text[37]=(TextView)findViewById(R.id.textView33);
        Text[38]=(TextView)findViewById(R.id.textView38);
        Text[39]=(TextView)findViewById(R.id.textView43);
        Text[40]=(TextView)findViewById(R.id.textView48);

        Text[41]=(TextView)findViewById(R.id.textView12);
        Text[42]=(TextView)findViewById(R.id.textView18);
        Text[43]=(TextView)findViewById(R.id.textView24);
        Text[44]=(TextView)findViewById(R.id.textView30);
        Text[45]=(TextView)findViewById(R.id.textView34);
        Text[46]=(TextView)findViewById(R.id.textView39);
        Text[47]=(TextView)findViewById(R.id.textView44);
        Text[48]=(TextView)findViewById(R.id.textView49);


        Text[49]=(TextView)findViewById(R.id.미니언1);
        Text[50]=(TextView)findViewById(R.id.미니언2);
        Text[51]=(TextView)findViewById(R.id.호그라이더1);
        Text[52]=(TextView)findViewById(R.id.호그라이더2);
        Text[53]=(TextView)findViewById(R.id.발키리1);
        Text[54]=(TextView)findViewById(R.id.발키리2);
        Text[55]=(TextView)findViewById(R.id.골렘1);
        Text[56]=(TextView)findViewById(R.id.골렘2);
        Text[57]=(TextView)findViewById(R.id.마녀1);
        Text[58]=(TextView)findViewById(R.id.마녀2);
        Text[59]=(TextView)findViewById(R.id.라바하운드1);
        Text[60]=(TextView)findViewById(R.id.라바하운드2);
        Text[61]=(TextView)findViewById(R.id.엘릭서);
        Text[62]=(TextView)findViewById(R.id.다크엘릭서);
        Text[63]=(TextView)findViewById(R.id.시간);
        Text[64]=(TextView)findViewById(R.id.마법제작소);

        Text[65]=(TextView)findViewById(R.id.번개);
        Text[66]=(TextView)findViewById(R.id.회복);
        Text[67]=(TextView)findViewById(R.id.분노);
        Text[68]=(TextView)findViewById(R.id.이동);
        Text[69]=(TextView)findViewById(R.id.얼음);

        Text[70]=(TextView)findViewById(R.id.번개out);
        Text[71]=(TextView)findViewById(R.id.회복out);
        Text[72]=(TextView)findViewById(R.id.분노out);
        Text[73]=(TextView)findViewById(R.id.이동out);
        Text[74]=(TextView)findViewById(R.id.얼음out);

        // These are the same array objects held by elixiractivity, read once here.
        int[] 훈련소시간=elixiractivity.훈련소시간;
        int[] 훈련소시간2=elixiractivity.훈련소시간2;
        int 마법제작소시간=elixiractivity.마법제작소시간;
        // 훈련소수 and 훈련소수2 are how many barracks of each kind are in use. They bound the time loops below
        // and must not exceed the lengths of 훈련소시간, 훈련소시간2, timeout or timeout2.
        훈련소수=elixiractivity.훈련소수;
        훈련소수2=elixiractivity.훈련소수2;
        랭귀지=elixiractivity.랭;
        // 비용 needs at least 21 entries: 0 to 9 price the out columns, 10 to 15 price out2 and 16
        // to 20 price out3.
        int[] 비용=elixiractivity.비용;
        int[][] 결과=elixiractivity.결과;
        int[][] 결과2=elixiractivity.결과2;
        int[] 결과3=elixiractivity.결과3;

        // 결과 must be at least 4 by 10, 결과2 at least 2 by 6, and 결과3 at least 5
        // long, or these loops go out of bounds.
        for(int i=0;i<4;i++)
        {
            for(int j=0;j<10;j++)
            {
                out[i][j].setText(String.valueOf(결과[i][j]));
            }
        }
        for(int i=0;i<2;i++)
        {
            for(int j=0;j<6;j++)
            {
                out2[i][j].setText(String.valueOf(결과2[i][j]));
            }
        }
        for(int i=0;i<5;i++)
        {
            out3[i].setText(String.valueOf(결과3[i]));
        }
        // Only the buildings in use get a time line. Slots past 훈련소수 keep whatever text the layout
        // gives them.
        for(int k=0;k<훈련소수;k++)
        {
            outputTimeI(timeout[k], 훈련소시간[k]);
        }
        for(int k=0;k<훈련소수2;k++)
        {
            outputTimeI(timeout2[k], 훈련소시간2[k]);
        }
        // The spell factory time line is written whatever 훈련소수 and 훈련소수2 are.
        outputTimeI(timeout3, 마법제작소시간);

        // The seed is read from 훈련소시간[0] even when 훈련소수 is 0, so that array must have at least one
        // element. The result is the largest time across the barracks in use, the dark barracks in
        // use and the spell factory, which is the time until everything is finished.
        maxtime=훈련소시간[0];
        for(int k=0;k<훈련소수;k++)
        {
            if(maxtime<훈련소시간[k]){maxtime=훈련소시간[k];}
        }
        for(int k=0;k<훈련소수2;k++)
        {
            if(maxtime<훈련소시간2[k]){maxtime=훈련소시간2[k];}
        }
        if(maxtime<마법제작소시간){maxtime=마법제작소시간;}

        // Written only after maxtime has been checked against every building in use.
        outputfinalTime(finaltime, maxtime);

        // Sum over all four rows of count times unit cost. For example, 3 units in column 2 of two
        // rows, with 비용[2] at 250, add 2 × 3 × 250 = 1500.
        for(int i=0;i<4;i++)
        {
            for(int j=0;j<10;j++)
            {
                엘릭서=엘릭서+결과[i][j]*비용[j];
            }
        }
        // Spells are added to the elixir total as well. 비용[16] prices 결과3[0], and 비용[20] prices
        // 결과3[4].
        for(int i=0;i<5;i++)
        {
            엘릭서=엘릭서+결과3[i]*비용[i+16];
        }
        // The dark total uses only 결과2, with costs taken from offset 10, so 결과2[1][0] is priced by
        // 비용[10].
        for(int i=0;i<2;i++)
        {
            for(int j=0;j<6;j++)
            {
                다크=다크+결과2[i][j]*비용[j+10];
            }
        }


        // Concatenating with "" turns each int into its decimal text.
        eli.setText(""+엘릭서);
        dark.setText(""+다크);

        // Runs after all numbers are written and only changes label text. The time lines already
        // took their unit suffixes from 랭귀지 inside the formatters.
        if(랭귀지=="English")
        {

            Text[0].setText("Barracks");
            Text[1].setText("Barrack 1");
            Text[2].setText("Barrack 2");
            Text[3].setText("Barrack 3");
            Text[4].setText("Barrack 4");
            Text[5].setText("Barrack 5");
            Text[6].setText("Barrack 6");
            Text[7].setText("Dark Barracks");

            Text[8].setText("Cost & Time");
            // Each troop name fills four consecutive Text entries, one from each of label1 to
            // label4. For example, entries 9 to 12 are slot 0 of all four arrays.
            for(int z=9; z<13; z++)
            {
                Text[z].setText("Barbarian        ");
            }
            for(int z=13; z<17; z++)
            {
                Text[z].setText("Archer");
            }
            for(int z=17; z<21; z++)
            {
                Text[z].setText("Giant");
            }
            for(int z=21; z<25; z++)
            {
                Text[z].setText("Goblin");
            }
            for(int z=25; z<29; z++)
            {
                Text[z].setText("Wall Breaker");
            }
            for(int z=29; z<33; z++)
            {
                Text[z].setText("Balloon");
            }
            for(int z=33; z<37; z++)
            {
                Text[z].setText("Wizard");
            }
            for(int z=37; z<41; z++)
            {
                Text[z].setText("Healer");
            }
            for(int z=41; z<45; z++)
            {
                Text[z].setText("Dragon");
            }
            for(int z=45; z<49; z++)
            {
                Text[z].setText("P.E.K.K.A");
            }

            // Each dark troop name fills two consecutive entries, one per dark building. For
            // example, 49 and 50 are 미니언1 and 미니언2.
            for(int z=49; z<51; z++)
            {
                Text[z].setText("Minion");
            }
            for(int z=51; z<53; z++)
            {
                Text[z].setText("Hog Rider");
            }
            for(int z=53; z<55; z++)
            {
                Text[z].setText("Valkyrie");
            }
            for(int z=55; z<57; z++)
            {
                Text[z].setText("Golem");
            }
            for(int z=57; z<59; z++)
            {
                Text[z].setText("Witch");
            }
            for(int z=59; z<61; z++)
            {
                Text[z].setText("Lava Hound");
            }
            // Text[61] to Text[64] are headings for the totals, the max time and the spell
            // section.
            Text[61].setText("Elixir");
            Text[62].setText("Dark Elixir");
            Text[63].setText("Max Time");
            Text[64].setText("Spell Factory");

            // Only the spell name labels 65 to 69 are renamed. Entries 70 to 74 are the out3 views
            // and keep the counts written earlier.
            Text[65].setText("Lightening");
            Text[66].setText("Healing");
            Text[67].setText("Rage");
            Text[68].setText("Jump");
            Text[69].setText("Freeze");

        }



    }
    /**
     * Formats timen, where 100 units make one second, into tv. Repeated subtraction does the
     * integer division. For example, 373050 gives x=50 and s=3730, then m=62 and s=10, then h=1
     * and m=2, so the English text is "1hr 2min 10.50sec".
     */
    public void outputfinalTime(TextView tv, int timen)
    {
        int x=timen, h=0, m=0, s=0;
        // Each loop carries whole units upward and leaves a remainder below the unit's size, so x
        // ends below 100, s below 60 and m below 60. Hours have no upper limit.
        while(x>=100)
        {
            x=x-100;
            s++;
        }
        while(s>=60)
        {
            s=s-60;
            m++;
        }
        while(m>=60)
        {
            m=m-60;
            h++;
        }
        // Sets the shared suffix fields on every call, so the units follow 랭귀지 as it is at call
        // time.
        if(랭귀지=="English") {
            HH="hr"; MM="min"; SS="sec";
        }
        else
        {
            HH="시간"; MM="분"; SS="초";
        }
        // These four branches cover every case. Hours appear only when non-zero, and the fraction
        // appears only when x is non-zero, padded to two digits. Minutes and seconds always
        // appear, so 6000 gives "1min 0sec" and 6507 gives "1min 5.07sec".
        if(x==0 && h==0)
        {tv.setText(m+MM+" "+s+SS);}
        else if(x==0 && h!=0)
        { tv.setText(h+HH+" "+m+MM+" "+s+SS); }
        else if(x!=0 && h==0)
        { tv.setText(m+MM+" "+s+"."+(x<10?"0":"")+x+SS); }
        else if(x!=0 && h!=0)
        {  tv.setText(h+HH+" "+m+MM+" "+s+"."+(x<10?"0":"")+x+SS); }

        
    }
    /**
     * Does the same conversion and uses the same four cases as outputfinalTime, but each text
     * starts with " - ". For example, 6507 gives " - 1min 5.07sec" in English and " - 1분 5.07초"
     * otherwise.
     */
    public void outputTimeI(TextView tv, int timen)
    {
        int x=timen, h=0, m=0, s=0;
        while(x>=100)
        {
            x=x-100;
            s++;
        }
        while(s>=60)
        {
            s=s-60;
            m++;
        }
        while(m>=60)
        {
            m=m-60;
            h++;
        }
        // Overwrites the same shared HH, MM and SS fields as outputfinalTime.
        if(랭귀지=="English") {
            HH="hr"; MM="min"; SS="sec";
        }
        else
        {
            HH="시간"; MM="분"; SS="초";
        }
        if(x==0 && h==0)
        {tv.setText(" - "+m+MM+" "+s+SS);}
        else if(x==0 && h!=0)
        { tv.setText(" - "+h+HH+" "+m+MM+" "+s+SS); }
        else if(x!=0 && h==0)
        { tv.setText(" - "+m+MM+" "+s+"."+(x<10?"0":"")+x+SS); }
        else if(x!=0 && h!=0)
        {  tv.setText(" - "+h+HH+" "+m+MM+" "+s+"."+(x<10?"0":"")+x+SS); }


    }
}
