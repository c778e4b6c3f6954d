/*
 * Holds a nested, mutable record tree: a WayBean owns a list of LogisticsANDWayListBean entries,
 * each of which carries a few string and int values plus its own list of WayListBean
 * time-and-track pairs. Every member is a plain getter or setter with no checks, so data enters
 * only through setters and leaves through getters unchanged.
 */
package com.ixrato.distributor.entity;

import java.util.List;

public class WayBean {

    /**
     * Stays null until setLogisticsANDWayList is called; the setter keeps the caller's list
     * reference itself, so later changes to that list show through this getter.
     */
    private List<LogisticsANDWayListBean> logisticsANDWayList;

    public List<LogisticsANDWayListBean> getLogisticsANDWayList() {
        return logisticsANDWayList;
    }

    public void setLogisticsANDWayList(List<LogisticsANDWayListBean> logisticsANDWayList) {
        this.logisticsANDWayList = logisticsANDWayList;
    }

    public static class LogisticsANDWayListBean {

        private String logistics_time;
        private String arrival_time;

        public String getLogistics_time() {
            return logistics_time;
        }

        public void setLogistics_time(String logistics_time) {
            this.logistics_time = logistics_time;
        }


        public String getArrival_time() {
            return arrival_time;
        }

        public void setArrival_time(String arrival_time) {
            this.arrival_time = arrival_time;
        }

        private String plate_number;
        private String logistics_number;
        /**
         * An int, so an instance that was never set reads 0, which cannot be told apart from a
         * real value of 0.
         */
        private int auto_number;
        private List<WayListBean> wayList;

        public String getPlate_number() {
            return plate_number;
        }

        public void setPlate_number(String plate_number) {
            this.plate_number = plate_number;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public int getAuto_number() {
            return auto_number;
        }

        public void setAuto_number(int auto_number) {
            this.auto_number = auto_number;
        }

        public List<WayListBean> getWayList() {
            return wayList;
        }

        public void setWayList(List<WayListBean> wayList) {
            this.wayList = wayList;
        }

        /**
         * One entry of wayList: two strings kept side by side, with no ordering or parsing applied
         * to time.
         */
        public static class WayListBean {

            private String time;
            private String track;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTrack() {
                return track;
            }

            public void setTrack(String track) {
                this.track = track;
            }
        }

    }
}
