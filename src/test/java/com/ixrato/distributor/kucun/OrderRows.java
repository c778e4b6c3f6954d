/*
 * Builds LinkedHashMap rows shaped like a stored look-car visit and a stored paper request, so
 * insertion order follows the column order given. visit and papers each start from base, which
 * fills the order columns both share, and then add their own id key, date, person and status
 * fields.
 */
package com.ixrato.distributor.kucun;

import java.util.LinkedHashMap;
import java.util.Map;

/** Rows as the server stand-in keeps a submitted look-car visit and paper request. */
class OrderRows {

    /**
     * The id goes under mlcoid, the key a visit row is stored by.
     */
    static Map<String, Object> visit(int id, String orderid, String autoids, String name) {
        Map<String, Object> row = base(orderid, autoids);
        row.put("mlcoid", id);
        row.put("look_car_date", "2026-12-20");
        row.put("look_car_name", name);
        row.put("look_car_card_num", "110101199001011234");
        row.put("look_car_phone", "13900000002");
        return row;
    }

    /**
     * The id goes under proid; take_status starts at "0" and approve_time is empty.
     */
    static Map<String, Object> papers(int id, String orderid, String autoids, String name) {
        Map<String, Object> row = base(orderid, autoids);
        row.put("proid", id);
        row.put("take_status", "0");
        row.put("procedure_date", "2026-12-21");
        row.put("take_formal_name", name);
        row.put("take_formal_card_num", "110101199001011234");
        row.put("take_formal_phone", "13900000003");
        row.put("approve_time", "");
        return row;
    }

    /**
     * car_num is 1 whatever autoids holds.
     */
    private static Map<String, Object> base(String orderid, String autoids) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderid", orderid);
        row.put("ordercode", "CH201906120001");
        row.put("ordertime", "2026-12-14 10:00:00");
        row.put("autoids", autoids);
        row.put("car_num", 1);
        row.put("approve_status", 0);
        row.put("id_card_front_photo", "banner.png");
        row.put("id_card_reverse_photo", "banner.png");
        row.put("staffid", "10001");
        return row;
    }
}
