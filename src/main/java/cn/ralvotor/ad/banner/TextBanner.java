/*
 * Builds a text advert from a property map: configure reads the title, font size and font style
 * into fields, and createView turns them into a centred title and a small italic footer over a
 * translucent white-to-gray gradient. configure must run before createView, since the title view
 * reads text, textSize, bold and italic. textColor is static, so each configure call changes the
 * color for every TextBanner created afterwards.
 */
package cn.ralvotor.ad.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralvotor.ad.config.AdConfig;

import java.util.Map;

public final class TextBanner extends BannerBase
{
    public static int textColor = Color.WHITE;

    private String text;

    private int textSize;

    private boolean bold;

    private boolean italic;

    private TextView createTitle(Context context) {
        final TextView titleView = new TextView(context);

        int style = Typeface.NORMAL;
        if (bold && italic)
        {
            style = Typeface.BOLD_ITALIC;
        }
        else if (bold)
        {
            style = Typeface.BOLD;
        }
        else if (italic)
        {
            style = Typeface.ITALIC;
        }

        // Keeps the view's current typeface family and only swaps the style, chosen from bold and
        // italic above.
        titleView.setTypeface(titleView.getTypeface(), style);
        titleView.setTextColor(textColor);
        titleView.setTextSize(textSize);
        titleView.setText(text);
        titleView.setPadding(10,0,10,0);
        return titleView;
    }

    private TextView createFooter(Context context)
    {
        final TextView promptTextView = new TextView(context);
        promptTextView.setTextColor(textColor);
        promptTextView.setTextSize(10);
        promptTextView.setTypeface(promptTextView.getTypeface(), Typeface.ITALIC);
        promptTextView.setText("Ads by AppMedia");
        promptTextView.setPadding(0,0,3,3);
        return promptTextView;
    }

    @Override
    public View createView(Context context)
    {
        RelativeLayout layout = new RelativeLayout(context);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView textView = createTitle(context);
        layoutParams.addRule( RelativeLayout.CENTER_IN_PARENT  );
        textView.setGravity(Gravity.LEFT);
        textView.setLayoutParams(layoutParams);
        layout.addView(textView);

        RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        TextView footerTextView = createFooter(context);
        footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        footerTextView.setLayoutParams(footerParams);
        layout.addView(footerTextView);

        //set gradient
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {Color.WHITE,Color.GRAY});
        gradient.setBounds(0, 0, 320, 50);
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        layout.setBackgroundDrawable(gradient);
        // Alpha 80 out of 255 leaves the gradient about one third opaque.
        layout.getBackground().setAlpha(80);


        return layout;
    }

    @Override
    public void configure(Context context, Map properties)
    {


        String title = (String) properties.get("c");


        // Title comes from key c, trimmed and cut to 20 characters: '  Sale today  ' becomes 'Sale
        // today', and a 25-character title keeps its first 20. A missing title leaves text empty.
        if(title==null){
            text="";
        }
        else if(title.trim().length()<=20){
            //如果长度不超过20，直接copy
            text = title.trim();
        }else{
            //如果长度大于20，截取多余字串
            text = title.trim().substring(0, 20);
        }

        String fontSize = (String) properties.get("fs");

        if (fontSize != null)
        {
            // Integer.parseInt throws NumberFormatException for a non-numeric fs value, which
            // propagates out of configure; a value of 0 falls back to 14.
            textSize = Integer.parseInt(fontSize);
            //如果没有设置字体大小的话，自动设置为14
            if(textSize==0){
                textSize = 14;
            }
        }
        else{
                textSize = 14;
        }

        // A zero AdConfig.textColor is treated as unset and gives white.
        if (AdConfig.textColor == 0){
            textColor = Color.WHITE;
        }
        else{
            textColor = AdConfig.textColor;
        }

        String fontAttr = (String) properties.get("fa");


        if (fontAttr != null)
        {
            if(fontAttr.length() > 0)
            {
                // Style flags come from letters in fa: 'b' sets bold and 'i' sets italic, so 'bi'
                // gives both. A missing or empty fa leaves both flags at their earlier values,
                // false on a new instance.
                bold = fontAttr.indexOf("b") > -1;

                italic = fontAttr.indexOf("i") > -1;
            }
        }
    }

}
