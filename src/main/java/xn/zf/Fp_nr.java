package xn.zf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one of Fp's six topics: its title and a short text of advice.
 */
public class Fp_nr extends Activity {

	// titles and texts are paired by index, in the order of Fp's grid.
	private String[] titles = new String[]{ "假火车票","假火车票鉴别", "假票贩子常用手段","春运候车要防被骗","春运车上要防“老乡”",
			"警惕假机票网站"};
	/**
	 * This must hold as many entries as titles, in the same order, or a topic shows another's
	 * text.
	 */
	private String[] texts = new String[]{
			"春运期间一票难求，不法分子趁机伪造、变造火车票出售。请到车站售票窗口、铁路官方网站、电话订票或正规代售点购票，不要向路边和车站周边的陌生人买票。",
			"真票票面有清晰的铁路路徽和底纹，二维码完整；假票往往颜色发暗、字迹模糊、纸质偏软。拿不准时，请到车站售票窗口请工作人员查验。",
			"票贩子常谎称有“内部票”“退票”，或假装急着退票低价转让；有的先拿真票给你看，交钱时再调包成假票。交钱前务必当面核对车次、日期和票面信息。",
			"候车室人多拥挤，要看管好随身行李和钱物；不要相信陌生人“帮忙提前进站”“代办改签”之类的说法，也不要请陌生人代看行李。遇到可疑情况，及时向车站民警求助。",
			"旅途中有人以老乡相称、主动套近乎，请你吃喝、邀你打牌，要提高警惕：食物饮料里可能掺有药物，牌局往往是设好的骗局。不吃陌生人给的东西，不参与赌博。",
			"不法分子仿冒航空公司或订票平台建立假网站，以低价机票为诱饵，收款后又以“系统故障需改签”等理由骗取更多钱财。请通过航空公司官方渠道购票，航班变动打航空公司客服电话核实。",
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fp_nr);

		// Fp sends the tapped topic's index, "0" to "5" in grid order, under "arg".
		int index = Integer.parseInt(getIntent().getExtras().getString("arg"));

		TextView title = (TextView) findViewById(R.id.title);
		TextView content = (TextView) findViewById(R.id.content);
		// An index outside 0 to 5 throws here. A missing extras bundle or a missing "arg" fails
		// one line earlier.
		title.setText(titles[index]);
		content.setText(texts[index]);
	}
}
