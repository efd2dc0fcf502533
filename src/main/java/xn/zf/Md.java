package xn.zf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the answer of the riddle that Dm's tapped row stands for.
 */
public class Md extends Activity {

	// 谜底, in the order of Dm's riddles: answers[i] answers riddles[i].
	private String[] answers = new String[]{
			"朦胧", "赔钱货", "千方百计", "遇阻回落", "爱理不理",
			"悔婚", "海棠", "露", "鞭", "谋",
			"不复出焉", "善始善终", "云台山", "游子半生", "预付款",
			"孙儿思恩", "升职不求人", "只是近黄昏", "闪闪的红星", "沽",
			"冲", "辽", "余", "何", "青红",
			"一了百了", "利马 惠灵顿", "葛优 披挂上阵", "学以致用", "杜冷丁",
			"四分五裂", "乘人不备", "能说会道", "从天而降", "许",
			"付", "也", "想", "闪", "延庆",
			"保定", "六安", "共和", "双城", "同心",
			"屯昌", "大理", "宣汉", "威灵仙", "泽泻",
			"女贞", "鲁达", "马超", "悟空", "言而有信",
			"对仗", "谢谢", "死不足惜", "鱼", "火锅",
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.md);

		// Dm sends the tapped row's zero-based index as a string under "arg2".
		int index = Integer.parseInt(getIntent().getExtras().getString("arg2"));

		TextView number = (TextView) findViewById(R.id.number);
		TextView answer = (TextView) findViewById(R.id.answer);
		// The index is zero-based and the shown number is one-based: index 59 shows 第60题.
		number.setText("第" + (index + 1) + "题");
		// There are 60 answers, so any index outside 0 to 59 throws.
		answer.setText("谜底：" + answers[index]);
	}
}
