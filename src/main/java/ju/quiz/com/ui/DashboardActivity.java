/*
 * Shows a two-page ViewPager under the toolbar that ToolbarActivity sets up, with HomeFragment on
 * page 0 and RecentFragment on page 1. Menu items open SearchActivity, or InformationActivity with
 * an int extra that picks the page to show. super.onCreate must run first, because it inflates the
 * layout and installs the action bar used below.
 */
package ju.quiz.com.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import ju.quiz.com.R;
import ju.quiz.com.ui.base.ToolbarActivity;
import ju.quiz.com.ui.info.InformationActivity;
import ju.quiz.com.ui.quiz.HomeFragment;
import ju.quiz.com.ui.recent.RecentFragment;
import ju.quiz.com.ui.search.SearchActivity;

/**
 * The main screen: the years (Home) and the recently visited years (Recent) as two pages, with a
 * menu that opens the search and the information pages.
 */
public class DashboardActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dashboard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the top screen, so the up arrow that ToolbarActivity turns on is switched back
        // off here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet. So each page's fragment is created once and then reused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives RecentFragment; getCount limits the positions to
                // 0 and 1.
                return position == 0 ? new HomeFragment() : new RecentFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.title_home : R.string.title_recent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click. The four information items differ
        // only in the int sent as EXTRA_FUNCTION.
        switch (item.getItemId()) {
            case R.id.action_search:
                startActivity(new Intent(this, SearchActivity.class));
                return true;
            case R.id.action_faq:
                return showInformation(InformationActivity.TAG_FAQ);
            case R.id.action_disclaimer:
                return showInformation(InformationActivity.TAG_DISCLAIMER);
            case R.id.action_feedback:
                return showInformation(InformationActivity.TAG_FEEDBACK);
            case R.id.action_about:
                return showInformation(InformationActivity.TAG_ABOUT);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Always reports the item as handled, so onOptionsItemSelected can return this result
     * directly.
     */
    private boolean showInformation(int function) {
        startActivity(new Intent(this, InformationActivity.class)
                .putExtra(InformationActivity.EXTRA_FUNCTION, function));
        return true;
    }
}
