package net.sylano.judo;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

/**
 * Base of the app's activities. Each layout holds a toolbar, which JudoActivity_ViewBinding binds
 * when a subclass calls ButterKnife.bind after setContentView.
 */
public class JudoActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Makes the bound toolbar the action bar, titled with title, with an up arrow that goes back.
     * The toolbar must be bound first.
     */
    protected void setupDefaultToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
