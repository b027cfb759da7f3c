/*
 * Runs the same add, view, edit and delete round trip against each of the 12 ledger forms under
 * Robolectric, with one parameter row per ledger type. A row gives the list's typeId, the form
 * activity the list opens, whether a guidance dialog comes first, the first required field with
 * the toast raised when it is empty, and extra fields to fill. The test reaches the form from
 * TheBookListActivity and saves it. finishInto then hands the form's result back so the list
 * reloads, and each later step reopens the entry by its unique label. closeScreens ends every run.
 */
package com.lordator.business;

import static com.lordator.business.Screens.click;
import static com.lordator.business.Screens.string;
import static com.lordator.business.Screens.toast;
import static com.lordator.business.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.lordator.business.ui.activity.AccountBook.BuyFoodPurchaseAcceptanceActivity;
import com.lordator.business.ui.activity.AccountBook.CleanAndDisinfectionActivity;
import com.lordator.business.ui.activity.AccountBook.FoodMeterialAdditivesActivity;
import com.lordator.business.ui.activity.AccountBook.FoodPurchaseActivity;
import com.lordator.business.ui.activity.AccountBook.FoodRetentionActivity;
import com.lordator.business.ui.activity.AccountBook.KitchenWasteActivity;
import com.lordator.business.ui.activity.AccountBook.MilkPurchaseActivity;
import com.lordator.business.ui.activity.AccountBook.MorningCheckRecordActivity;
import com.lordator.business.ui.activity.AccountBook.RegistrationFoodAdditivesActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolCenterTemperatureActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolRefrigeratorActivity;
import com.lordator.business.ui.activity.AccountBook.SchoolUltravioletActivity;
import com.lordator.business.ui.activity.TheBookListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Each of the 12 ledger forms, from the ledger list: add (after its check on the first required
 * field), open again read-only, edit today's entry, delete.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LedgerFormTest {
    /**
     * Sent to TheBookListActivity as the "typeId" extra; the value "11" also makes the test fill
     * the ultraviolet form's time fields.
     */
    private final String typeId;
    private final Class<? extends Activity> form;
    /**
     * True when tapping add first shows a guidance dialog, which must be dismissed before the form
     * opens; types 7, 9 and 12 open the form straight away.
     */
    private final boolean guidance;
    /**
     * View id of the first required field; it receives the entry's label, and its enabled state
     * tells read-only from editing.
     */
    private final int required;
    /**
     * Expected toast on saving with the required field empty; a value starting with "input" stands
     * for the R.string.input_food_name resource rather than literal text.
     */
    private final String requiredMessage;
    /**
     * Further field ids, each filled with a value derived from its id and checked after reopening;
     * the array may be empty, as it is for type 11.
     */
    private final int[] fields;

    public LedgerFormTest(String typeId, Class<? extends Activity> form, boolean guidance, int required,
                          String requiredMessage, int[] fields) {
        this.typeId = typeId;
        this.form = form;
        this.guidance = guidance;
        this.required = required;
        this.requiredMessage = requiredMessage;
        this.fields = fields;
    }

    /**
     * The name pattern labels each run with its typeId, for example "type 3".
     */
    @Parameters(name = "type {0}")
    public static List<Object[]> forms() {
        // Marker that the test later turns into string(R.string.input_food_name), so rows sharing
        // that toast need no resolved string here.
        String name = "input_food_name";
        return Arrays.asList(new Object[][]{
                {"1", BuyFoodPurchaseAcceptanceActivity.class, true, R.id.food_name_edt, name,
                        new int[]{R.id.name_edt, R.id.food_manufacture_data_edt, R.id.food_quality_guarantee_period_edt}},
                {"2", CleanAndDisinfectionActivity.class, true, R.id.tableware_name_edt, "请输入餐具名称",
                        new int[]{R.id.num_edt, R.id.operator_edt, R.id.clean_area_edt}},
                {"3", KitchenWasteActivity.class, true, R.id.waste_kind_edt, name,
                        new int[]{R.id.food_num_edt, R.id.acquisition_unit_edt, R.id.use_edt, R.id.contact_edt, R.id.tel_edt, R.id.get_people_edt}},
                {"4", FoodRetentionActivity.class, true, R.id.retention_food_edt, name,
                        new int[]{R.id.meal_time_edt, R.id.eating_people_num_tv, R.id.count_edt, R.id.retention_people_edt}},
                {"5", FoodMeterialAdditivesActivity.class, true, R.id.additives_name_edt, name,
                        new int[]{R.id.batch_number_edt, R.id.additives_go_edt}},
                {"6", FoodPurchaseActivity.class, true, R.id.food_name_edt, name,
                        new int[]{R.id.batch_number_edt, R.id.car_num_edt, R.id.cantact_tel_edt}},
                {"7", MilkPurchaseActivity.class, false, R.id.food_name_edt, name,
                        new int[]{R.id.batch_number_edt, R.id.milk_report_edt}},
                {"8", RegistrationFoodAdditivesActivity.class, true, R.id.product_name_edt, name,
                        new int[]{R.id.use_range_edt, R.id.total_edt, R.id.response_people_edt, R.id.note_edt}},
                {"9", SchoolRefrigeratorActivity.class, false, R.id.surveyor_edt, "请输入检验人",
                        new int[]{R.id.temperature_edt, R.id.maintenance_edt, R.id.maintenance_people_edt, R.id.defrost_edt, R.id.operation_edt}},
                {"10", SchoolCenterTemperatureActivity.class, true, R.id.food_name_edt, name,
                        new int[]{R.id.test_area_edt, R.id.temperature_edt, R.id.measurement_name_edt, R.id.note_edt}},
                {"11", SchoolUltravioletActivity.class, true, R.id.operator_edt, "请输入操作人",
                        new int[]{}},
                {"12", MorningCheckRecordActivity.class, false, R.id.morning_check_people_edt, "请输入晨检人",
                        new int[]{R.id.check_name_edt, R.id.health_status_edt, R.id.deal_status_edt}},
        });
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Logs in, opens the ledger list for this row's type directly by intent, and waits until the
     * list's adapter is set, which marks its first load as done.
     */
    private Activity list() {
        Screens.login(Screens.ACCOUNT, Screens.PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TheBookListActivity.class).putExtra("typeId", typeId);
        Activity list = Screens.start(intent);
        Screens.waitFor(() -> ((ExpandableListView) list.findViewById(R.id.expendlist)).getExpandableListAdapter() != null);
        return list;
    }

    /** Hands the form's result back to the list, which then loads again. */
    private static void finishInto(Activity form, Activity list) {
        // Saving or deleting must already have finished the form; otherwise there is no result to
        // deliver.
        assertTrue(form.isFinishing());
        // Finds the intent the list used to start this form for a result, which receiveResult
        // needs in order to route the reply.
        Intent started = Screens.startedForResult(list, form);
        ExpandableListView view = list.findViewById(R.id.expendlist);
        // The current adapter is kept so that the wait below can tell a fresh load from the old
        // one; the list is expected to install a new adapter when it reloads.
        ExpandableListAdapter before = view.getExpandableListAdapter();
        shadowOf(list).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.waitFor(() -> view.getExpandableListAdapter() != before);
    }

    /**
     * Type 11's form has time fields, and they are filled before the first save attempt; the test
     * then expects the operator's toast, not one about these times.
     */
    private void fillUltravioletTimes(Activity entry) {
        type(entry, R.id.open_tv, "08:00");
        type(entry, R.id.close_tv, "08:30");
        type(entry, R.id.use_time_tv, "00:30");
    }

    @Test
    public void addOpenEditAndDeleteAnEntry() {
        Activity list = list();
        click(list, R.id.add_thebook_btn);
        if (guidance) Screens.dialog(R.id.negative_btn);
        Activity entry = Screens.next(list, form);
        if (typeId.equals("11")) fillUltravioletTimes(entry);
        // Saving while the required field is still empty must be refused with requiredMessage.
        click(entry, R.id.right_layout);
        assertEquals(requiredMessage.startsWith("input") ? string(R.string.input_food_name) : requiredMessage, toast());

        // System.nanoTime keeps the label unique, so openEntry cannot match an entry left behind
        // by an earlier run.
        String label = "条目" + typeId + "-" + System.nanoTime();
        type(entry, required, label);
        // Each value is "值" followed by the id modulo 1000; an id of 2131362083 gives "值83".
        for (int field : fields) type(entry, field, "值" + field % 1000);
        click(entry, R.id.right_layout);
        assertEquals(string(R.string.add_success), toast());
        finishInto(entry, list);

        // An entry opens read-only: the required field stays disabled until a tap on right_layout
        // switches the form to editing.
        Activity shown = Screens.openEntry(list, label, form);
        // Waits for the stored entry to reach the form before its fields are checked.
        Screens.waitFor(() -> label.equals(Screens.text(shown, required)));
        assertFalse(shown.findViewById(required).isEnabled());
        for (int field : fields) assertEquals("值" + field % 1000, Screens.text(shown, field));
        click(shown, R.id.right_layout);
        assertTrue(shown.findViewById(required).isEnabled());
        // Appending 改 changes the label, so the edited entry can be found under its new name
        // afterwards.
        type(shown, required, label + "改");
        click(shown, R.id.right_layout);
        assertEquals(string(R.string.modify_success), toast());
        finishInto(shown, list);

        Activity edited = Screens.openEntry(list, label + "改", form);
        Screens.waitFor(() -> (label + "改").equals(Screens.text(edited, required)));
        // do_tv asks for confirmation, and the dialog's negative_btn is the button that goes on to
        // delete, as the delete_success toast shows.
        click(edited, R.id.do_tv);
        Screens.dialog(R.id.negative_btn);
        assertEquals(string(R.string.delete_success), toast());
        finishInto(edited, list);
        // After the reload no row carries the edited label, so openEntry is expected to return
        // null.
        assertEquals(null, Screens.openEntry(list, label + "改", form));
    }
}
