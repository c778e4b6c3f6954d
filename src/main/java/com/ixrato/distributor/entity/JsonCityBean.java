/*
 * Builds a three-level address tree from a JSON array: each province holds its cities and each
 * city its districts. Every level implements IPickerViewData, so a linked picker can show the same
 * objects it walks. Only the province level has setters; cities and districts are filled solely
 * from the parsed data.
 */
package com.ixrato.distributor.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of the asset china_city_data.json (an array of these), read with Gson by the
 * address pickers: province -> cityList -> distList. The picker shows getPickerViewText().
 */
public class JsonCityBean implements IPickerViewData {

    private String id;
    private String name;
    /**
     * Null if a province in the data has no cityList, so the second picker column must guard
     * against it.
     */
    private List<CityListBean> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    /**
     * Only the name is shown, so two entries with the same name look identical in the picker; the
     * id tells them apart.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityListBean implements IPickerViewData {

        private String id;
        private String name;
        /**
         * Null for a city without districts in the data, which leaves the third picker column with
         * nothing to show unless checked.
         */
        private List<DistrictListBean> distList;

        public String getId() {
            return id;
        }

        public List<DistrictListBean> getDistList() {
            return distList;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class DistrictListBean implements IPickerViewData {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
