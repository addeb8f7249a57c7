/*
 * Checks two local rules under Robolectric: how PayCodeDetails picks a billing code for a product
 * name, and how TimeLimit adds paid amounts into the day and month totals of each pay type.
 */
package com.bw.gamecomb.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bw.gamecomb.lite.util.PayCodeDetails;
import com.bw.gamecomb.lite.util.PrefsUtil;
import com.bw.gamecomb.lite.util.TimeLimit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiteRulesTest {

	@Test
	public void payCodeIsTheKwMatchElseTheEntryWithoutKw() {
		PayCodeDetails details = new PayCodeDetails();
		details.setPayCodes(new String[] { "50001:全部章节解锁", "50002:进入回合制" });
		assertEquals("50002", details.get("进入回合制"));
		// With no entry lacking a kw, an unmatched name has no fallback and gets null.
		assertNull(details.get("其他"));
		// "50009" has no kw, so it becomes the fallback for unmatched names, while an exact kw
		// match still wins even when it is listed after it.
		details.setPayCodes(new String[] { "50001:全部章节解锁", "50009", "50002:进入回合制" });
		assertEquals("50002", details.get("进入回合制"));
		assertEquals("50009", details.get("其他"));
	}

	/**
	 * Reads one pay type's entry back from the stored record; the test fails if the record or the
	 * entry is missing.
	 */
	private static JSONObject record(String payType) throws Exception {
		return new JSONObject(PrefsUtil.getString("bwlimitdata")).getJSONObject(payType);
	}

	@Test
	public void spendingRecordAddsUpWithinADayAndAMonthAndStartsAgainAfter() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Same day and month: 1200 + 600 gives 1800 in both totals, and the other pay type keeps
		// its own 100.
		TimeLimit.addMoney(app, "SMWYouxijidi", 1200);
		TimeLimit.addMoney(app, "SMWYouxijidi", 600);
		TimeLimit.addMoney(app, "STWAiyouxi", 100);
		assertEquals(1800, record("SMWYouxijidi").getInt("dayMoney"));
		assertEquals(1800, record("SMWYouxijidi").getInt("monthMoney"));
		assertEquals(100, record("STWAiyouxi").getInt("dayMoney"));

		String month = new SimpleDateFormat("yyyyMM", Locale.US).format(new Date());
		// Seeds one entry whose day, the current month followed by "00", can never equal today
		// although its month does, and one entry whose day and month are both long past.
		PrefsUtil.putString("bwlimitdata", "{\"SMWYouxijidi\":{\"day\":\"" + month + "00\",\"dayMoney\":500,\"month\":\""
				+ month + "\",\"monthMoney\":700},\"STWAiyouxi\":{\"day\":\"19990101\",\"dayMoney\":500,"
				+ "\"month\":\"199901\",\"monthMoney\":700}}");
		TimeLimit.addMoney(app, "SMWYouxijidi", 1200);
		TimeLimit.addMoney(app, "STWAiyouxi", 1200);
		// So the first pay type restarts its day total at 1200 but carries its month total, 700 +
		// 1200 = 1900, while the second restarts both totals.
		assertEquals(1200, record("SMWYouxijidi").getInt("dayMoney"));
		assertEquals(1900, record("SMWYouxijidi").getInt("monthMoney"));
		assertEquals(1200, record("STWAiyouxi").getInt("monthMoney"));
	}
}
