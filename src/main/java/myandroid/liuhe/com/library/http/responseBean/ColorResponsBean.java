/*
 * Gson fills info_list from the reply. A reply without that key makes getInfo_list return null, so
 * callers must check it before iterating.
 */
package myandroid.liuhe.com.library.http.responseBean;

import java.util.List;

/**
 * Body of the colour list of the staff member's car sources (Usr005).
 */
public class ColorResponsBean {
    private List<InfoListBean> info_list;

    public List<InfoListBean> getInfo_list() {
        return info_list;
    }

    public static class InfoListBean {
        private String color;

        public String getColor() {
            return color;
        }
    }
}
