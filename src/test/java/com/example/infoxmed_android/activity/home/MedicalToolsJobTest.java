package com.example.infoxmed_android.activity.home;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.SecondLevelActivity;
import com.example.infoxmed_android.fragment.home.MedicalToolsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/** Job 14: the medical tools hub, a drug list it opens, the disease and clinical-trial categories, and a calculator that computes locally. */
@RunWith(RobolectricTestRunner.class)
public class MedicalToolsJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void hubOpensTheNmpaListWhoseRowsOpenTheDrug() {
        MedicalToolSearchActivity hub = Robolectric.buildActivity(MedicalToolSearchActivity.class).setup().get();
        hub.findViewById(R.id.lin_nmpa).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(NmpaActivity.class.getName(), next.getComponent().getClassName());

        NmpaActivity nmpa = Robolectric.buildActivity(NmpaActivity.class, next).setup().get();
        RecyclerView list = nmpa.findViewById(R.id.rv_id);
        StandIn.waitFor("the NMPA list", () -> list.getAdapter().getItemCount() > 0);
        View row = row(list, 0);
        assertEquals("司美格鲁肽注射液(国药准字S00000001)", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.performClick();
        Intent drug = shadowOf(nmpa).getNextStartedActivity();
        assertEquals(HomegrownActivity.class.getName(), drug.getComponent().getClassName());
        assertEquals("7101", drug.getStringExtra("id"));
    }

    @Test
    public void drugLabelMenusLeadDownToTheDrugsOfTheChosenClass() {
        MedicalToolSearchActivity hub = Robolectric.buildActivity(MedicalToolSearchActivity.class).setup().get();
        hub.findViewById(R.id.lin_pharmacopoeia).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        PharmacopoeiaActivity menus = Robolectric.buildActivity(PharmacopoeiaActivity.class, next).setup().get();
        StandIn.waitFor("the first-level menus", () -> menus.findViewById(R.id.rv_secondary_classification) != null);
        row(menus.findViewById(R.id.rv_secondary_classification), 0).performClick();

        next = shadowOf(menus).getNextStartedActivity();
        assertEquals("降糖药", next.getStringExtra("secondytitle"));
        PharmacopoeiaStairMainActivity stair = Robolectric.buildActivity(PharmacopoeiaStairMainActivity.class, next).setup().get();
        RecyclerView classes = stair.findViewById(R.id.recyclerview);
        StandIn.waitFor("the third-level menu", () -> classes.getAdapter() != null);
        row(classes, 0).performClick();

        next = shadowOf(stair).getNextStartedActivity();
        assertEquals("内分泌 | 降糖药 | GLP-1受体激动剂", next.getStringExtra("name"));
        SecondDetailsActivity drugs = Robolectric.buildActivity(SecondDetailsActivity.class, next).setup().get();
        RecyclerView list = drugs.findViewById(R.id.recyclerview);
        StandIn.waitFor("the drugs of the class", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("司美格鲁肽注射液", ((TextView) row(list, 0).findViewById(R.id.tv_id)).getText().toString());
    }

    @Test
    public void diseaseEncyclopediaLeadsFromCategoriesToTheDiseasesOfEachAndTheirPapers() {
        MedicalToolSearchActivity hub = Robolectric.buildActivity(MedicalToolSearchActivity.class).setup().get();
        hub.findViewById(R.id.lin_clinical_trials).performClick();
        WikipediaActivity grid = Robolectric.buildActivity(WikipediaActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView categories = grid.findViewById(R.id.thired_recyclerview);
        StandIn.waitFor("the first-level categories", () -> categories.getAdapter() != null);
        row(categories, 0).performClick();

        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals("内科", next.getStringExtra("title"));
        EncyclopediaLevelActivity level = Robolectric.buildActivity(EncyclopediaLevelActivity.class, next).setup().get();
        RecyclerView seconds = level.findViewById(R.id.firstLevelRecyclview);
        RecyclerView diseases = level.findViewById(R.id.secondLevelRecycleView);
        StandIn.waitFor("the diseases of the first category", () -> diseases.getAdapter().getItemCount() > 0);
        assertEquals(2, seconds.getAdapter().getItemCount());
        assertEquals(1, diseases.getAdapter().getItemCount());
        assertEquals("脓毒症", ((TextView) row(diseases, 0).findViewById(R.id.tv_name)).getText().toString());
        row(seconds, 1).performClick();
        StandIn.waitFor("the diseases of the second category",
                () -> "肥胖症".equals(((TextView) row(diseases, 0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(1, diseases.getAdapter().getItemCount());

        row(diseases, 0).performClick();
        WikipediaDetailsActivity disease = Robolectric.buildActivity(WikipediaDetailsActivity.class, shadowOf(level).getNextStartedActivity()).setup().get();
        RecyclerView papers = disease.findViewById(R.id.rv_related);
        StandIn.waitFor("the disease's papers", () -> papers.getAdapter() != null);
        assertEquals(2, papers.getAdapter().getItemCount());
    }

    @Test
    public void theSoftKeyboardsSearchKeySearchesTheDiseasesOfTheCategory() {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", EncyclopediaLevelActivity.class.getName())
                .putExtra("id", "1").putExtra("title", "内科");
        EncyclopediaLevelActivity level = Robolectric.buildActivity(EncyclopediaLevelActivity.class, intent).setup().get();
        RecyclerView diseases = level.findViewById(R.id.secondLevelRecycleView);
        StandIn.waitFor("the diseases of the first category", () -> diseases.getAdapter().getItemCount() > 0);
        EditText search = level.findViewById(R.id.et_search);
        shadowOf(level).setCurrentFocus(search);
        search.setText("无此疾病");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor("the search's answer", () -> "暂无".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void clinicalTrialCategoriesLeadToTheTrialsOfTheChosenOneAndYear() {
        MedicalToolSearchActivity hub = Robolectric.buildActivity(MedicalToolSearchActivity.class).setup().get();
        hub.findViewById(R.id.lin_tools_clinical_trials).performClick();
        ClinicalriTalActivity grid = Robolectric.buildActivity(ClinicalriTalActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView firsts = grid.findViewById(R.id.recyclerview);
        StandIn.waitFor("the first-level categories", () -> firsts.getAdapter() != null);
        row(firsts, 0).performClick();

        ClinicalriTalActivityActivity level = Robolectric.buildActivity(ClinicalriTalActivityActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        RecyclerView seconds = level.findViewById(R.id.dimensionalityRecycleView);
        StandIn.waitFor("the second-level categories", () -> seconds.getAdapter().getItemCount() > 0);
        assertEquals(2, seconds.getAdapter().getItemCount());
        row(seconds, 0).performClick();

        Intent next = shadowOf(level).getNextStartedActivity();
        assertEquals("肥胖", next.getStringExtra("title"));
        assertEquals(2, trials(next).getAdapter().getItemCount());
        RecyclerView of2021 = trials(next.putExtra("date", "2021"));
        assertEquals(1, of2021.getAdapter().getItemCount());
        assertEquals("司美格鲁肽每周一次治疗肥胖成人的随机对照试验（示例）", ((TextView) row(of2021, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    private static RecyclerView trials(Intent intent) {
        SecondLevelActivity trials = Robolectric.buildActivity(SecondLevelActivity.class, intent).setup().get();
        RecyclerView list = trials.findViewById(R.id.secondLevelRecycleView);
        StandIn.waitFor("the trials", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void signedInLabelSearchListsTheMatchAndCreditsTheSearchTask() throws Exception {
        StandIn.signIn("13800000014");
        DictionarySearchActivity search = Robolectric.buildActivity(DictionarySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("司美格鲁肽");
        search.findViewById(R.id.tv_search).performClick();
        Store.User user = StandIn.server().store().userByPhone("13800000014");
        StandIn.waitFor("the search task", () -> user.tasks.containsKey("taskYdss"));
        RecyclerView labels = labelPage(search).findViewById(R.id.recycleview);
        StandIn.waitFor("the matching labels", () -> labels.getAdapter().getItemCount() > 0);
        assertEquals(1, labels.getAdapter().getItemCount());
    }

    @Test
    public void labelSearchWithoutMatchSaysSoAndShowsTheEmptyView() {
        DictionarySearchActivity search = Robolectric.buildActivity(DictionarySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("无此药品");
        search.findViewById(R.id.tv_search).performClick();
        StandIn.waitFor("the answer", () -> "暂无".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((RecyclerView) labelPage(search).findViewById(R.id.recycleview)).getAdapter().getItemCount());
        assertTrue(labelPage(search).findViewById(R.id.noDataLin).isShown());
    }

    private static View labelPage(DictionarySearchActivity search) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MedicalToolsFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no label list shown");
    }

    /** Opens the calculator screen for the tool with this id. */
    private static CalculatorDetailsActivity openCalculator(int id) {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", CalculatorDetailsActivity.class.getName())
                .putExtra("id", id);
        return Robolectric.buildActivity(CalculatorDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void bodyMassIndexIsWeightOverHeightSquared() {
        CalculatorDetailsActivity calculator = openCalculator(0);
        ((EditText) calculator.findViewById(R.id.et_height)).setText("175");
        ((EditText) calculator.findViewById(R.id.et_weight)).setText("70");
        assertEquals("22.86", ((TextView) calculator.findViewById(R.id.tv_results)).getText().toString());
    }

    @Test
    public void aLoneDecimalPointInTheBasalEnergyCalculatorBlanksTheResult() {
        CalculatorDetailsActivity calculator = openCalculator(1);
        ((EditText) calculator.findViewById(R.id.et_weight)).setText(".");
        assertEquals("", ((TextView) calculator.findViewById(R.id.tv_results)).getText().toString());
    }

    @Test
    public void aHeightTypedWhileTheWeightIsEmptyCountsOnceTheWeightIsBack() {
        CalculatorDetailsActivity calculator = openCalculator(0);
        ((EditText) calculator.findViewById(R.id.et_height)).setText("175");
        ((EditText) calculator.findViewById(R.id.et_weight)).setText("");
        ((EditText) calculator.findViewById(R.id.et_height)).setText("180");
        ((EditText) calculator.findViewById(R.id.et_weight)).setText("81");
        assertEquals("25.00", ((TextView) calculator.findViewById(R.id.tv_results)).getText().toString());
    }

    @Test
    public void drugLabelMenusOutliveARotation() {
        ActivityController<PharmacopoeiaActivity> menus = Robolectric.buildActivity(PharmacopoeiaActivity.class).setup();
        StandIn.waitFor("the first-level menus", () -> menus.get().findViewById(R.id.rv_secondary_classification) != null);
        menus.recreate();
        StandIn.waitFor("the menus again", () -> menus.get().findViewById(R.id.rv_secondary_classification) != null);
        row(menus.get().findViewById(R.id.rv_secondary_classification), 0).performClick();
        assertEquals("降糖药", shadowOf(menus.get()).getNextStartedActivity().getStringExtra("secondytitle"));
    }

    @Test
    public void theFollowUpTabReplacesTheTextOfTheTabBefore() {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", WikipediaDetailsActivity.class.getName())
                .putExtra("id", "7301");
        ActivityController<WikipediaDetailsActivity> opening = Robolectric.buildActivity(WikipediaDetailsActivity.class, intent).create();
        TextView text = opening.get().findViewById(R.id.tv_details); // before the tab row, whose entries reuse the id, is laid out
        RecyclerView tabs = opening.start().resume().visible().get().findViewById(R.id.rv_details);
        StandIn.waitFor("the disease's overview", () -> text.getText().toString().startsWith("感染引起"));
        tabs.scrollToPosition(8);
        row(tabs, 8).performClick();
        assertEquals("暂无", text.getText().toString());
    }
}
