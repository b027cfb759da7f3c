/*
 * Robolectric tests that drive the "My" screens for staff, complaints, discipline complaints,
 * feedback, enforcement records and safety equipment. Each test logs in with MyTest.my, opens a
 * list from a row of the "my" tab, and fills forms through the Screens helpers, checking toasts
 * and field texts along the way. After an add, edit or delete, MyTest.result passes the child
 * screen's result back to the list so that the list reloads before the next row is looked up.
 * Tests that add rows first register a new account, and the others look for existing rows by ids
 * such as c1, i21 or l2 under the shared ACCOUNT.
 */
package com.lordator.business;

import static com.lordator.business.MyTest.my;
import static com.lordator.business.MyTest.result;
import static com.lordator.business.MyTest.row;
import static com.lordator.business.Screens.ACCOUNT;
import static com.lordator.business.Screens.PASSWORD;
import static com.lordator.business.Screens.click;
import static com.lordator.business.Screens.string;
import static com.lordator.business.Screens.tapRow;
import static com.lordator.business.Screens.text;
import static com.lordator.business.Screens.toast;
import static com.lordator.business.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.lordator.business.entity.My.InspectData;
import com.lordator.business.entity.My.MyEquipmentInfoData;
import com.lordator.business.entity.My.MyStaffData;
import com.lordator.business.entity.My.SuggestiongsData;
import com.lordator.business.model.ComplantData;
import com.lordator.business.model.WeisuData;
import com.lordator.business.ui.activity.ImagePagerActivity;
import com.lordator.business.ui.activity.My.AddInspectActivity;
import com.lordator.business.ui.activity.My.InspectActivity;
import com.lordator.business.ui.activity.My.InspectDetialActivity;
import com.lordator.business.ui.activity.My.MyComplaintsActivity;
import com.lordator.business.ui.activity.My.MyComplaintsDetialActivity;
import com.lordator.business.ui.activity.My.MyEquipmentActivity;
import com.lordator.business.ui.activity.My.MyEquipmentDetialActivity;
import com.lordator.business.ui.activity.My.MyStaffActivity;
import com.lordator.business.ui.activity.My.MyStaffDetialActivity;
import com.lordator.business.ui.activity.My.SuggesDetialActivity;
import com.lordator.business.ui.activity.My.SuggestiongsActivity;
import com.lordator.business.ui.activity.My.WeisuActivity;
import com.lordator.business.ui.activity.My.WeisuInforActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The "My" jobs from staff to safety equipment.
 */
@RunWith(RobolectricTestRunner.class)
public class MyRecordsTest {

    @After
    public void closeScreens() {
        // Each test ends by closing its screens, so no activity from one test is still open when
        // the next test starts.
        Screens.closeAll();
    }

    @Test
    public void staffAreAddedWithTheirChecksOpenedEditedAndDeleted() {
        // Registering a new account gives this test a staff list of its own, so the later row
        // lookups by name match only the staff added here.
        AccountTest.registerDirectly("13900000031", "staff1");
        Activity home = my("13900000031", "staff1");
        MyStaffActivity staff = row(home, R.id.my_staff_ll, MyStaffActivity.class);
        click(staff, R.id.right_layout);
        MyStaffDetialActivity add = Screens.next(staff, MyStaffDetialActivity.class);
        type(add, R.id.staff_name_edt, "一二三四五六七八九");
        // The nine-character name is refused with the length toast, and the field keeps only the
        // first eight characters.
        assertEquals(string(R.string.name_length), toast());
        assertEquals("一二三四五六七八", text(add, R.id.staff_name_edt));
        type(add, R.id.staff_age_edt, "123");
        // A three-digit age is refused. A twelve-digit phone number is refused next, while the
        // eleven-digit number typed later is accepted.
        assertEquals(string(R.string.age_length), toast());
        type(add, R.id.staff_phone_edt, "139000000311");
        assertEquals(string(R.string.phone_length), toast());
        click(add, R.id.right_layout);
        // With no sex chosen, saving is refused and the toast names the sex field.
        assertEquals(string(R.string.staff_sex), toast());
        type(add, R.id.staff_name_edt, "王厨师");
        click(add, R.id.staff_sex_tv);
        // The popup's male choice fills the sex field with 男.
        Screens.popup(R.id.male_tv);
        assertEquals("男", text(add, R.id.staff_sex_tv));
        type(add, R.id.staff_age_edt, "35");
        type(add, R.id.staff_phone_edt, "13900000032");
        // The date is given as year, month and day, and it shows as 2027-05-01 when the row is
        // opened later, so the month argument 5 is the calendar month.
        Screens.pickDate(add, R.id.staff_date_tv, 2027, 5, 1);
        click(add, R.id.right_layout);
        // Once the text fields, sex and date are set, saving is refused only because a photo is
        // still missing.
        assertEquals(string(R.string.choose_photo), toast());
        Screens.pickPicture(add, R.id.photo_iv);
        Screens.pickPicture(add, R.id.health_iv);
        click(add, R.id.right_layout);
        assertEquals("添加成功", toast());
        // The list reloads only after the add screen's result is handed back, and the row lookup
        // that follows depends on that reload.
        result(staff, add);

        MyStaffDetialActivity shown = tapRow(staff, R.id.data_lv, (MyStaffData s) -> "王厨师".equals(s.getStaff_name()),
                MyStaffDetialActivity.class);
        // The detail screen fills its fields after it opens, so the test waits for the name before
        // it checks the date.
        Screens.waitFor(() -> "王厨师".equals(text(shown, R.id.staff_name_edt)));
        assertEquals("2027-05-01", text(shown, R.id.staff_date_tv));
        // The right_layout is tapped once before the age is typed and once after it, and the
        // second tap is the one that returns 修改成功.
        click(shown, R.id.right_layout);
        type(shown, R.id.staff_age_edt, "36");
        click(shown, R.id.right_layout);
        assertEquals("修改成功", toast());
        result(staff, shown);

        MyStaffDetialActivity again = tapRow(staff, R.id.data_lv, (MyStaffData s) -> "王厨师".equals(s.getStaff_name()),
                MyStaffDetialActivity.class);
        // The reopened row shows age 36, which confirms that the edit was saved and not only shown
        // on screen.
        Screens.waitFor(() -> "36".equals(text(again, R.id.staff_age_edt)));
        click(again, R.id.do_tv);
        // The dialog's negative_btn is the button that carries out the delete, as the 删除成功 toast
        // confirms.
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
    }

    @Test
    public void complaintsAgainstTheCompanyListAndOneShowsTheOfficersReply() {
        // The shared account already has a complaint with id c1, which carries an officer's reply
        // and an image.
        Activity home = my(ACCOUNT, PASSWORD);
        MyComplaintsActivity complaints = row(home, R.id.complaints_content_ll, MyComplaintsActivity.class);
        MyComplaintsDetialActivity detail = tapRow(complaints, R.id.data_lv,
                (ComplantData c) -> "c1".equals(c.getComplaint_id()), MyComplaintsDetialActivity.class);
        // Both detail texts carry a fixed label in front of the stored value.
        assertEquals("投诉问题详情:菜品中有异物", text(detail, R.id.complant_infor_tv));
        assertEquals("执法人回复:已责令整改", text(detail, R.id.complant_infor));
        click(detail, R.id.complant_infor_iv);
        // Tapping the complaint image opens the full-screen image pager.
        Screens.next(detail, ImagePagerActivity.class);
    }

    @Test
    public void disciplineComplaintsPageShowTheirReplyAndAnAddedOneHeadsTheFirstPage() {
        Activity home = my(ACCOUNT, PASSWORD);
        InspectActivity list = row(home, R.id.inspect_ll, InspectActivity.class);
        ListView rows = list.findViewById(R.id.data_lv);
        // The list view must be laid out before its rows can be searched. The first page holds i21
        // but not i1, so i1 belongs to a later page.
        Screens.settle(rows);
        Screens.waitFor(() -> Screens.row(list, R.id.data_lv, (InspectData d) -> "i21".equals(d.getImpeach_id())) >= 0);
        assertEquals(-1, Screens.row(list, R.id.data_lv, (InspectData d) -> "i1".equals(d.getImpeach_id())));
        // Selecting the last row scrolls to the end of the list, which makes the list load the
        // next page, and that page holds i1.
        rows.setSelection(rows.getCount() - 1);
        Screens.waitFor(() -> Screens.row(list, R.id.data_lv, (InspectData d) -> "i1".equals(d.getImpeach_id())) >= 0);
        InspectDetialActivity replied = tapRow(list, R.id.data_lv, (InspectData d) -> "i21".equals(d.getImpeach_id()),
                InspectDetialActivity.class);
        // A replied complaint shows the reply text, while an unreplied one (i20) shows a fixed
        // apology instead.
        assertEquals("已约谈该检查人员", text(replied, R.id.result_tv));
        InspectDetialActivity open = tapRow(list, R.id.data_lv, (InspectData d) -> "i20".equals(d.getImpeach_id()),
                InspectDetialActivity.class);
        assertEquals("抱歉！该条纪检监察投诉未被回复", text(open, R.id.result_tv));

        // Added after the list paged, the complaint heads the first page, loaded again alone.
        click(list, R.id.right_layout);
        AddInspectActivity add = Screens.next(list, AddInspectActivity.class);
        click(add, R.id.yes_inspect_tv);
        // An empty complaint is refused with the inspect_content toast.
        assertEquals(string(R.string.inspect_content), toast());
        type(add, R.id.insperct_edt, "检查时索要财物");
        click(add, R.id.yes_inspect_tv);
        assertEquals("添加成功", toast());
        result(list, add);
        // The new complaint must be at index 0 of the reloaded list.
        Screens.waitFor(() -> Screens.row(list, R.id.data_lv, (InspectData d) -> "检查时索要财物".equals(d.getImpeach_content())) == 0);
        assertEquals(-1, Screens.row(list, R.id.data_lv, (InspectData d) -> "i1".equals(d.getImpeach_id())));
    }

    @Test
    public void disciplineListOfExactlyOnePageKeepsItsRowsWhenTheNextPageIsEmpty() {
        // This account's discipline list holds exactly one full page of 20 rows.
        Activity home = my("13800000020", PASSWORD);
        InspectActivity list = row(home, R.id.inspect_ll, InspectActivity.class);
        ListView rows = list.findViewById(R.id.data_lv);
        Screens.settle(rows);
        // Scrolling to the end requests a second page, and this account's second page comes back
        // empty.
        rows.setSelection(rows.getCount() - 1);
        // Idling 1100 ms and then settling gives the follow-on request time to return before the
        // list is checked.
        Screens.idle(1100);
        Screens.settle();
        assertEquals(View.VISIBLE, rows.getVisibility());
        // The footer views are subtracted from the count, so 20 counts only data rows, and the
        // empty second page cleared none of them.
        assertEquals(20, rows.getCount() - rows.getFooterViewsCount());
        // A follow-on page that fails keeps the rows too.
        list.onSuccess("{\"error_code\":\"3\"}", null, "", 1045);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void feedbackIsAnsweredAndTheAnswerShowsAfter() {
        Activity home = my(ACCOUNT, PASSWORD);
        SuggestiongsActivity list = row(home, R.id.suggestions_ll, SuggestiongsActivity.class);
        SuggesDetialActivity detail = tapRow(list, R.id.data_lv, (SuggestiongsData s) -> "f1".equals(s.getFeedback_id()),
                SuggesDetialActivity.class);
        click(detail, R.id.reply_btn);
        // The reply button reveals the answer layout that holds the reply field and the send
        // button.
        assertTrue(detail.findViewById(R.id.answer_layout).isShown());
        click(detail, R.id.complan_send);
        // Sending an empty reply is refused before any request is made.
        assertEquals("请输入回复内容", toast());
        type(detail, R.id.reply_edit, "下月起提供环保包装");
        click(detail, R.id.complan_send);
        assertEquals("成功", toast());
        result(list, detail);
        // After the result is handed back, the reloaded list shows the reply as that feedback's
        // result.
        Screens.waitFor(() -> Screens.row(list, R.id.data_lv, (SuggestiongsData s) -> "下月起提供环保包装".equals(s.getFeedback_result())) >= 0);
    }

    @Test
    public void enforcementRecordsListAndOneShowsItsStateDateAndContent() {
        Activity home = my(ACCOUNT, PASSWORD);
        WeisuActivity list = row(home, R.id.zhifa_layout, WeisuActivity.class);
        // Record l2 of the shared account is one that has not yet been corrected.
        WeisuInforActivity detail = tapRow(list, R.id.data_lv, (WeisuData w) -> "l2".equals(w.getLaw_id()), WeisuInforActivity.class);
        // The detail screen shows the record's state in the title view, its date in the time view
        // and its text in the content view.
        assertEquals("未整改", text(detail, R.id.news_title));
        assertEquals("2026-09-01", text(detail, R.id.news_time));
        assertEquals("健康证过期，待整改", text(detail, R.id.news_context_tv));
    }

    /** Adds equipment of the type at typeIndex, filling that type's own fields. */
    private static void addEquipment(MyEquipmentActivity list, String name, int typeIndex) {
        // The list's right_layout opens a blank equipment form. A name alone cannot be saved,
        // because a category must be chosen first.
        click(list, R.id.right_layout);
        MyEquipmentDetialActivity add = Screens.next(list, MyEquipmentDetialActivity.class);
        type(add, R.id.equipment_name_edt, name);
        click(add, R.id.right_layout);
        assertEquals("请选择设备类别", toast());
        click(add, R.id.equipment_type_tv);
        // The category is picked by its position in the option list: 0, 1 or another index, and
        // each shows a different group of fields.
        Screens.pickOption(typeIndex);
        // Category 0 shows dianti_ll with a position and a next-check date, and it asks for a
        // photo only after those are set.
        if (typeIndex == 0) {
            assertTrue(add.findViewById(R.id.dianti_ll).isShown());
            type(add, R.id.equipment_position_edt, "后厨");
            Screens.pickDate(add, R.id.next_time_tv, 2027, 3, 3);
            click(add, R.id.right_layout);
            assertEquals("请选择设备照片", toast());
            Screens.pickPicture(add, R.id.photo_iv);
        } else if (typeIndex == 1) {
            assertTrue(add.findViewById(R.id.qiping_ll).isShown());
            click(add, R.id.equipment_bottle_type_tv);
            Screens.pickOption(1);
            assertEquals("普通", text(add, R.id.equipment_bottle_type_tv));
            Screens.pickDate(add, R.id.qiping_next_time_tv, 2027, 4, 4);
        } else {
            assertFalse(add.findViewById(R.id.dianti_ll).isShown());
            type(add, R.id.regist_num_edt, "QG-001");
        }
        click(add, R.id.right_layout);
        assertEquals("添加成功", toast());
        // The list reloads from the returned result after each add, so it must be handed back
        // before the next add begins.
        result(list, add);
    }

    @Test
    public void safetyEquipmentOfEachTypeIsAddedEditedAndDeleted() {
        AccountTest.registerDirectly("13900000034", "equip1");
        Activity home = my("13900000034", "equip1");
        MyEquipmentActivity list = row(home, R.id.my_equipment_layout, MyEquipmentActivity.class);
        addEquipment(list, "货梯", 0);
        addEquipment(list, "液化气瓶", 1);
        addEquipment(list, "储气罐", 2);
        // The three adds, one of each category, must show as exactly three rows.
        Screens.waitFor(() -> ((ListView) list.findViewById(R.id.data_lv)).getAdapter().getCount() == 3);

        MyEquipmentDetialActivity cylinder = tapRow(list, R.id.data_lv,
                (MyEquipmentInfoData e) -> "液化气瓶".equals(e.getEquip_name()), MyEquipmentDetialActivity.class);
        // The category 1 fields saved through addEquipment, the bottle type and the date
        // 2027-04-04, come back when the row is opened.
        assertEquals("普通", text(cylinder, R.id.equipment_bottle_type_tv));
        assertEquals("2027-04-04", text(cylinder, R.id.qiping_next_time_tv));
        // As with staff, the right_layout is tapped once to start editing and once more to save
        // the new name.
        click(cylinder, R.id.right_layout);
        type(cylinder, R.id.equipment_name_edt, "液化气瓶2号");
        click(cylinder, R.id.right_layout);
        assertEquals("修改成功", toast());
        result(list, cylinder);

        MyEquipmentDetialActivity tank = tapRow(list, R.id.data_lv,
                (MyEquipmentInfoData e) -> "储气罐".equals(e.getEquip_name()), MyEquipmentDetialActivity.class);
        // The registration number saved for the third category shows on its detail screen.
        assertEquals("QG-001", text(tank, R.id.regist_num_edt));
        click(tank, R.id.do_tv);
        // As on the staff screen, negative_btn is the button that confirms the delete.
        Screens.dialog(R.id.negative_btn);
        assertEquals("删除成功", toast());
        result(list, tank);
        // After the delete two rows remain, and the renamed cylinder is one of them under its new
        // name.
        Screens.waitFor(() -> ((ListView) list.findViewById(R.id.data_lv)).getAdapter().getCount() == 2);
        assertTrue(Screens.row(list, R.id.data_lv, (MyEquipmentInfoData e) -> "液化气瓶2号".equals(e.getEquip_name())) >= 0);
    }
}
