package net.sylano.judo.tutorial;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import net.sylano.judo.R;
import net.sylano.judo.data.adapter.OnBoardingPagerAdapter;

/**
 * First launch: four info pages and the settings page, where the grade is chosen before the app
 * opens.
 */
public class OnBoardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        ViewPager pager = findViewById(R.id.onboarding_pager);
        pager.setAdapter(new OnBoardingPagerAdapter(getSupportFragmentManager(), this));
    }
}
