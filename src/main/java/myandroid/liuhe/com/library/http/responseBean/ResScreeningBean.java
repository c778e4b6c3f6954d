/*
 * Gson reads a two-level reply that uses the key info_list at both levels. The outer list holds
 * the types, and each type's own info_list holds its series.
 */
package myandroid.liuhe.com.library.http.responseBean;

import java.util.List;

/**
 * Body of the filter rows of one brand (Usr013): its types, each with its series.
 */
public class ResScreeningBean {
    private List<InfoListBeanX> info_list;

    public List<InfoListBeanX> getInfo_list() {
        return info_list;
    }

    public static class InfoListBeanX {
        private String type;
        private List<InfoListBean> info_list;

        public String getType() {
            return type;
        }

        public List<InfoListBean> getInfo_list() {
            return info_list;
        }

        /**
         * A type with no series key leaves its inner list null.
         */
        public static class InfoListBean {
            private String series;

            public String getSeries() {
                return series;
            }
        }
    }
}
