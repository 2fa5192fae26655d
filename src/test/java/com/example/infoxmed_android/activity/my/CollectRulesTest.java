/*
 * Checks the refusals around collecting: no login, no chosen folder, a folder name already in use,
 * and deleting the only folder. Each refusal is shown as a toast and the test then confirms that
 * neither the visible dialog or list nor the server's store has changed.
 */
package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/** Collecting's rules: a signed-in user and a chosen folder; folder names unique; the last folder stays. */
@RunWith(RobolectricTestRunner.class)
public class CollectRulesTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void collectingNeedsALoginAndAChosenFolder() throws Exception {
        Intent paper = new Intent().putExtra(DocumentDetailsActivity.DOCUMENT_ID, "1003");
        DocumentDetailsActivity details = Robolectric.buildActivity(DocumentDetailsActivity.class, paper).setup().get();
        View collect = details.findViewById(R.id.title_collect);
        StandIn.waitFor("the paper", collect::hasOnClickListeners);
        // With no signed-in user, collecting opens LoginActivity instead of the dialog.
        collect.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        StandIn.signIn("13800000218");
        // After signIn the same icon opens the folder dialog.
        StandIn.guardedTap(collect);
        Dialog folders = ShadowDialog.getLatestDialog();
        StandIn.waitFor("the folders", () -> ((RecyclerView) folders.findViewById(R.id.recycleview)).getAdapter() != null);
        folders.findViewById(R.id.tv_determine).performClick(); // no folder chosen
        assertEquals("请选择收藏至文件夹", ShadowToast.getTextOfLatestToast());
        assertTrue(folders.isShowing());
        // Nothing was collected for this user, so the refusal happened before any request changed
        // the store.
        assertTrue(StandIn.server().store().userByPhone("13800000218").collects.isEmpty());
    }

    @Test
    public void takenFolderNameAndTheLastFolderAreRefused() throws Exception {
        Store.User user = StandIn.signIn("13800000318");
        FolderListActivity list = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.floder_recycleview);
        StandIn.waitFor("the folders", () -> rows.getAdapter() != null);

        // Naming a new folder "默认收藏夹", a name the user already has.
        list.findViewById(R.id.iv_add_folder).performClick();
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.et_folder)).setText("默认收藏夹");
        naming.findViewById(R.id.negativeButton).performClick();
        StandIn.waitFor("the refusal", () -> "收藏夹已存在".equals(ShadowToast.getTextOfLatestToast()));
        // The naming dialog stays open after the refusal, so the name can be changed.
        assertTrue(naming.isShowing());

        // The row's tv_more opens a popup, found through the application shadow's latest popup
        // window, whose tv_del starts the delete and asks for confirmation.
        row(rows, 0).findViewById(R.id.tv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_del).performClick();
        AccountSteps.confirm();
        StandIn.waitFor("the refusal", () -> "无法删除该收藏夹".equals(ShadowToast.getTextOfLatestToast()));
        // With the only folder refused for deletion, both the list and the store still hold
        // exactly one folder.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, user.folders.size());
    }
}
