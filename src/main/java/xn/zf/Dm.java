/*
 * Shows a scrollable list of sixty riddles and, when a row is tapped, opens Md with that row's
 * position. onCreate wraps each entry of the riddles array in a one-key map, binds those maps to a
 * ListView through a SimpleAdapter, and installs a click listener that passes the position as a
 * string extra. It then lays an ad banner over the bottom of the window and registers this
 * activity as the banner's listener, so the callbacks at the end of the class are driven by the
 * banner; they only log or do nothing.
 */
package xn.zf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Dm extends Activity implements AdMogoListener{
	
	/**
	 * Application key handed to the AdMogoLayout constructor; Fp, Fs and Ll all pass a different
	 * value.
	 */
	private final String mogoID = "YOUR_ADMOGO_APP_ID_1";
    /**
     * Holds the banner built at the end of onCreate; it is null until that point.
     */
    private AdMogoLayout adMogoLayoutCode;
    
    //数据
    private  String[] riddles = new String[]{
            "01. 瞒了皇上两个月\n(二字词语)",
            "02. 每逢出嫁哭连连\n(三字商业用语)",
            "03. 总在思考奥数题\n(成语)",
            "04. 面对阻挡垂泪归\n(四字股市用语)",
            "05. 喜欢慢条斯理做事情\n(四字口语)",
            "06. 每每说起，俱表心已成灰，谢绝成亲\n(探骊)",
            "07. 暗香梅尚度，烟波终渺杳\n(植物)",
            "08. 雾散尽方见足下\n(多笔字)",
            "09. 吏人生变，一并革之\n(多笔字)",
            "10. 各方献计献言共同合作\n(十一笔字)",
            "11. 育龄妇女搞结扎\n(四字桃花源记一句)",
            "12. 作诗且莫虎头蛇尾\n(多字成语)",
            "13. 转过一弯，但见山水相连，八方游人，一一俱称其美\n(河南名胜)",
            "14. “江湖飘零久”\n(称谓冠量,2+2)",
            "15. “客舍莫辞先买酒 ”\n(三字财会名词)",
            "16. 奶奶的情意不能忘\n(称谓冠外地名，2+2)",
            "17. 此番提拔，谢绝托关系\n(五字畅销书名，卷帘)",
            "18. 依我看啊，都只不过是权宜之计\n(五言唐诗一句)",
            "19. 团体冠军和个人冠军郭少敏揭秘\n(五字国产老电影)",
            "20. 非亲非故来喝酒\n(八笔字)",
            "21. 二点放学，留到三点\n(目连底)",
            "22. “终居天下宰”\n(省简称)",
            "23. “人有两三心”\n(姓氏)",
            "24. “人生譬朝露”\n(七笔字)",
            "25. “绿叶含丹草”\n(二字电影)",
            "26. “长寝万事毕”\n(四字口语)",
            "27. 早传捷报为盼\n(二首都，2+3)",
            "28. 不爱说谎话，出战也白搭\n(影视演员连着装用语，2+4)",
            "29. “学习二字我认得清”\n(四字行政好现象)",
            "30. “把旗卷起，却早见日光正午。”\n(三字毒品，卷帘)",
            "31. 一块变九块\n(打一成语)",
            "32. 乖\n(打一成语)",
            "33. 相声\n(打一成语)",
            "34. 伞兵\n(打一成语)",
            "35. 早不说晚不说\n(打一字)",
            "36. 半导体\n(打一字)",
            "37. 池塘亮底\n(打一字)",
            "38. 思\n(打一字)",
            "39. 入门无犬吠\n(打一字)",
            "40. 掌声经久不息\n(打北京一地名)",
            "41. 固若金汤\n(打河北一地名)",
            "42. 上下四方都无险\n(安徽地名)",
            "43. 发扬大协作精神\n(青海地名)",
            "44. 又到鸡西市\n(黑龙江地名)",
            "45. 情投意合\n(打宁夏一地名)",
            "46. 公私仓廪皆丰实\n(打海南一地名)",
            "47. 全面整顿\n(打云南一地名)",
            "48. 刘邦登基诏书\n(打四川一地名)",
            "49. 敲山震虎\n(打一中草药名)",
            "50. 滔滔不绝\n(打一中草药名)",
            "51. 　古城姐妹\n(打一中草药名)",
            "52. 不许你发达\n(打《水浒传》人名)",
            "53. 　轻骑飞跃\n(打《三国演义》人名)",
            "54. 醒后得知一场梦\n(打《西游记》人名)",
            "55. 为储户保密\n(打《四书》一句)",
            "56. 平等待客\n(打一文学名词)",
            "57. 无可奈何花落去\n(打一常用词)",
            "58. 死而轻于鸿毛\n(打《史记》一句)",
            "59. 一把刀，顺水漂，有眼睛，没眉毛。\n(打一动物名)",
            "60. 中间是火山，四边是大海。海里宝贝多，快快捞上来\n(打一日常用品)",
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView, and R.layout.dm must contain a ListView
        // with id mylist, otherwise findViewById returns null and list.setAdapter throws a
        // NullPointerException.
        super.onCreate(savedInstanceState);//装入页体APP布局
        setContentView(R.layout.dm);
        
        //***********生成动态数组，加入数据***********
        List<Map<String, Object>> listItems =  new ArrayList<Map<String,Object>>();
        // One map per riddle, in array order, so list row i shows riddles[i]. Adding, removing or
        // reordering entries changes the index sent to Md.
        for(int i=0;i<riddles.length;i++){
            // Each row needs its own map; adding one shared map sixty times would make every row
            // show the last riddle.
            Map<String, Object> listItem =  new HashMap<String, Object>();
            // The key "riddle" must match the from-array passed to SimpleAdapter, which copies
            // this string into TextView R.id.name of R.layout.dm_item; the embedded \n puts the
            // category hint on a second line.
            listItem.put("riddle", riddles[i]);
            listItems.add(listItem);
        }
        
        //*****生成适配器的Item和动态数组对应的元素
        SimpleAdapter simpleAdapter = new SimpleAdapter(this,
        		listItems,// 数据来源 
        		R.layout.dm_item,//ListItem的XML实现
        		//动态数组与ImageItem对应的子项      
        		new String[] {"riddle"}, 
        		new int[] {R.id.name}
        	);
        
        
        //**添加并且显示
       ListView list=(ListView) findViewById(R.id.mylist);
       // From here each row's position equals its index in riddles, e.g. tapping the row that
       // starts with "05." gives position 4.
       list.setAdapter(simpleAdapter);
        //*******************添加点击事件****************
      
       list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position,
                     long id) {
                 //position是列表的号码
                  Intent intent=new  Intent();
             	// Md receives only the index, not the riddle text, so it has to map indexes to
             	// riddles in the same order as the riddles array.
             	intent.setClass(Dm.this, Md.class);
             
             	//通过Bundle对象存储需要传递的数据
             	Bundle bundle=new Bundle();
             	
             	// The 0-based position travels as text, "0" for riddle 01 up to "59" for riddle
             	// 60, so a receiver has to read key "arg2" and convert it back to an int before
             	// using it as an index.
             	bundle.putString("arg2", String.valueOf( position) );
             	//把bundle对象assign给Intent
             	intent.putExtras(bundle);
             	//调用Activity
             	 startActivity(intent);
             	 
             }        
         });
         
       // The banner is built after the list, so the lines below can add it on top of the layout
       // that is already set.
       adMogoLayoutCode = new AdMogoLayout(this, mogoID); 
       
       // Full width and only as tall as the ad content; FILL_PARENT is the older name of
       // MATCH_PARENT.
       FrameLayout.LayoutParams adMogoLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
               FrameLayout.LayoutParams.WRAP_CONTENT);
      adMogoLayoutParams.bottomMargin = 0;
       // Registering this activity is what routes the banner's events to the callback methods
       // below.
       adMogoLayoutCode.setAdMogoListener(this); 
       adMogoLayoutParams.gravity = Gravity.BOTTOM; 
       // addContentView places the banner over the dm layout instead of replacing it, and with
       // BOTTOM gravity it covers the last visible rows of the list while it is shown.
       addContentView(adMogoLayoutCode, adMogoLayoutParams);
    
    }
     
	@Override
	public void onClickAd() {
		// A click here only logs and leaves the banner visible, unlike Fp, Fs and Ll, which hide
		// it.
		Log.v("=onClickAd=","Click the buttom ad.");
		
	}

	@Override
	public void onCloseAd() {
		
	}

	@Override
	public void onCloseMogoDialog() {
		
	}

	@Override
	public void onFailedReceiveAd() {
        // A failed load only logs; the list works the same with or without an ad.
        Log.v("=onFailedReceiveAd=","Failed to receive the buttom ad.");
	}

	@Override
	public void onReceiveAd() {
		Log.v("=onReceiveAd=","Receive the buttom ad.");
	}

	@Override
	public void onRequestAd() {
		
	}
	
}
