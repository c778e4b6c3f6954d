/*
 * Holds the staff of one company: status and msg as text, and data wrapping a list of
 * StaffInfoListBean rows. Each row gives a staff member's id, membership state, name, mobile and
 * ID number, all read-only. A screen can therefore split pending requests from members by
 * company_status without another call.
 */
package com.ixrato.distributor.entity.UserInfoNew;

import java.util.List;

/**
 * Reply of distributor/getStaffBySigner: the staff of the signer's company, with status and msg
 * as strings.
 */
public class BusinessDataEntity {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StaffInfoListBean> staffInfoList;

        public List<StaffInfoListBean> getStaffInfoList() {
            return staffInfoList;
        }

        /**
         * One staff member. company_status 0 is a pending request to join, 1 a member.
         */
        public static class StaffInfoListBean {
            /**
             * An int, so an absent id reads as 0.
             */
            private int id;
            /**
             * An absent status reads as 0 and so looks like a pending request; other values are
             * not described.
             */
            private int company_status;
            private String name;
            private String mobile;
            /**
             * Kept as a string so leading zeros and a trailing X check character survive.
             */
            private String ID_number;

            public int getId() {
                return id;
            }

            public int getCompany_status() {
                return company_status;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getID_number() {
                return ID_number;
            }
        }
    }
}
