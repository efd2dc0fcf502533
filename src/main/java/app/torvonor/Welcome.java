/*
 * Launcher screen: onCreate inflates R.layout.welcome, looks up the two buttons and gives both the
 * same click listener. The listener compares the clicked view with the stored fields to start
 * Catalog or About.
 */
package app.torvonor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The launcher page: a title, a button into the catalog and a button to the about page.
 */
public class Welcome extends Activity {

    private Button enter = null;
    private Button about = null;

    /** 实现回调时使用的匿名类 */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v == enter){
                startActivity(new Intent(Welcome.this, Catalog.class));
            }
            if(v == about){
                startActivity(new Intent(Welcome.this, About.class));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        enter = (Button)findViewById(R.id.enter);
        about = (Button)findViewById(R.id.about);

        enter.setOnClickListener(listener);
        about.setOnClickListener(listener);
    }
}
