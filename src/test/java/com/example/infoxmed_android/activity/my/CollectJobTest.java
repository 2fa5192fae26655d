package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.fragment.collection.InstitutePlaybackFragment;
import com.example.infoxmed_android.fragment.collection.LiteratureCollectionFragment;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashSet;

import standin.server.Store;

/** Job 18: collect a paper into a folder made on the way, then find it through the folder list. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void paperCollectedIntoNewFolderIsListedInThatFolder() throws Exception {
        Store.User user = StandIn.signIn("13800000018");
        Intent paper = new Intent().putExtra(DocumentDetailsActivity.DOCUMENT_ID, "1001");
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class, paper).setup().get();
        View collect = details.findViewById(R.id.title_collect);
        StandIn.waitFor("the paper", collect::hasOnClickListeners);
        collect.performClick();

        Dialog folders = ShadowDialog.getLatestDialog();
        RecyclerView list = folders.findViewById(R.id.recycleview);
        StandIn.waitFor("the folders", () -> list.getAdapter() != null);
        folders.findViewById(R.id.tv_add_folder).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_folder)).setText("心血管");
        naming.findViewById(R.id.negativeButton).performClick();
        StandIn.waitFor("the new folder", () -> list.getAdapter().getItemCount() == 2);
        row(list, 1).performClick();
        folders.findViewById(R.id.tv_determine).performClick();
        StandIn.waitFor("the collect", () -> !folders.isShowing());
        assertEquals(Collections.singleton("1:1001"), user.folders.get("心血管"));

        FolderListActivity folderList = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        RecyclerView rows = folderList.findViewById(R.id.floder_recycleview);
        StandIn.waitFor("the folder list", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        StandIn.guardedTap(row(rows, 1));
        Intent next = shadowOf(folderList).getNextStartedActivity();
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("心血管", next.getStringExtra("folderName"));

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, next).setup().get();
        View page = null;
        for (Fragment fragment : collection.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiteratureCollectionFragment) {
                page = fragment.getView();
            }
        }
        RecyclerView papers = page.findViewById(R.id.recyclerView);
        StandIn.waitFor("the folder's papers", () -> papers.getAdapter().getItemCount() == 1);
        TextView title = row(papers, 0).findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().contains("Semaglutide"));
    }

    @Test
    public void aSearchInAFolderKeepsAllTenPages() throws Exception {
        StandIn.signIn("13800000018");
        Intent folder = new Intent().putExtra("folderName", "默认收藏夹");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, folder).setup().get();
        EditText search = collection.findViewById(R.id.et_content);
        search.setText("Semaglutide");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewPager pages = collection.findViewById(R.id.viewPager);
        assertEquals(10, pages.getAdapter().getCount());
    }

    @Test
    public void moveOnAPageWithoutSelectionDoesNotMoveTheLastMovedItemsAgain() throws Exception {
        Store.User user = StandIn.signIn("13800000029");
        user.collects.add("6:6201");
        user.folders.get("默认收藏夹").add("6:6201");
        user.folders.put("心血管", new LinkedHashSet<>());
        Intent folder = new Intent().putExtra("folderName", "默认收藏夹");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, folder).setup().get();
        ViewPager pages = collection.findViewById(R.id.viewPager);
        pages.setCurrentItem(6, false);
        StandIn.answersIn();
        collection.findViewById(R.id.tv_manage).performClick();
        View playbacks = collection.getSupportFragmentManager().getFragments().stream()
                .filter(InstitutePlaybackFragment.class::isInstance).findFirst().get().getView();
        RecyclerView rows = Views.first(playbacks, CustomRefreshRecyclerView.class).findViewById(R.id.recyclerView);
        row(rows, 0).performClick();
        collection.findViewById(R.id.tv_move).performClick();
        Dialog folders = ShadowDialog.getLatestDialog();
        RecyclerView list = folders.findViewById(R.id.recycleview);
        StandIn.waitFor("the folders", () -> list.getAdapter() != null);
        row(list, 1).performClick();
        folders.findViewById(R.id.tv_determine).performClick();
        StandIn.waitFor("the move", () -> user.folders.get("心血管").contains("6:6201"));

        pages.setCurrentItem(7, false);
        collection.findViewById(R.id.tv_manage).performClick();
        collection.findViewById(R.id.tv_move).performClick();
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        assertSame(folders, ShadowDialog.getLatestDialog());
    }

    @Test
    public void manageOnAndOffOnAnEmptyDocumentsPageLeavesSelection() throws Exception {
        StandIn.signIn("13800000028");
        Intent folder = new Intent().putExtra("folderName", "默认收藏夹");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, folder).setup().get();
        ((ViewPager) collection.findViewById(R.id.viewPager)).setCurrentItem(5, false);
        StandIn.answersIn();
        View manage = collection.findViewById(R.id.tv_manage);
        manage.performClick();
        manage.performClick();
        assertEquals(View.GONE, collection.findViewById(R.id.relative_move).getVisibility());
    }
}
