/*
 * Holds a response made of a code, a message and a model's colour data; the colour data is one
 * model id with separate lists of inColors and outColors. Each level implements Android's
 * Parcelable by hand: writeToParcel writes a fixed sequence of values, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Only the int and String
 * fields are written. After a round trip through a Parcel, data, transactionCode, modelName, both
 * colour lists and the Object modelId fields are null.
 */
package com.ixrato.distributor.entity.CarSoure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ColorsEntity implements Parcelable {

    private String code;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object, so a stored value keeps its runtime type and callers must check or cast it
     * before use.
     */
    private Object transactionCode;

    /**
     * Reads code and then msg, matching the order in writeToParcel. If one side changes order or
     * adds a field, the other must change the same way, or values land in the wrong fields. Every
     * other field keeps its default.
     */
    protected ColorsEntity(Parcel in) {
        code = in.readString();
        msg = in.readString();
    }

    /**
     * Parcelable requires a public static final field named CREATOR; the platform looks it up by
     * that name when rebuilding the object from a Parcel.
     */
    public static final Creator<ColorsEntity> CREATOR = new Creator<ColorsEntity>() {
        @Override
        public ColorsEntity createFromParcel(Parcel in) {
            return new ColorsEntity(in);
        }

        @Override
        public ColorsEntity[] newArray(int size) {
            // Returns an array of the requested size holding only nulls; unparcelling code fills
            // the slots.
            return new ColorsEntity[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(Object transactionCode) {
        this.transactionCode = transactionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only code and msg, in the order the constructor reads them; flags is not used.
        dest.writeString(code);
        dest.writeString(msg);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents include no file descriptors.
        return 0;
    }

    /**
     * Has its own CREATOR and can be parcelled on its own, but ColorsEntity does not write it as
     * part of its own parcel.
     */
    public static class DataBean  implements Parcelable {

        private int modelId;
        private Object modelName;
        private List<InColorsBean> inColors;
        private List<OutColorsBean> outColors;

        protected DataBean(Parcel in) {
            // Reads a single int, so modelName and both colour lists stay null after unparcelling.
            modelId = in.readInt();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public Object getModelName() {
            return modelName;
        }

        public void setModelName(Object modelName) {
            this.modelName = modelName;
        }

        public List<InColorsBean> getInColors() {
            return inColors;
        }

        public void setInColors(List<InColorsBean> inColors) {
            this.inColors = inColors;
        }

        public List<OutColorsBean> getOutColors() {
            return outColors;
        }

        public void setOutColors(List<OutColorsBean> outColors) {
            this.outColors = outColors;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(modelId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * InColorsBean and OutColorsBean have the same shape apart from the name of the id field.
         * Each writes its id and then color, and reads them back in that same order.
         */
        public static class InColorsBean implements Parcelable {

            private int insideId;
            private String color;
            /**
             * An Object here, unlike the int modelId on DataBean, and it is not parcelled.
             */
            private Object modelId;

            protected InColorsBean(Parcel in) {
                insideId = in.readInt();
                color = in.readString();
            }

            public static final Creator<InColorsBean> CREATOR = new Creator<InColorsBean>() {
                @Override
                public InColorsBean createFromParcel(Parcel in) {
                    return new InColorsBean(in);
                }

                @Override
                public InColorsBean[] newArray(int size) {
                    return new InColorsBean[size];
                }
            };

            public int getInsideId() {
                return insideId;
            }

            public void setInsideId(int insideId) {
                this.insideId = insideId;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public Object getModelId() {
                return modelId;
            }

            public void setModelId(Object modelId) {
                this.modelId = modelId;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(insideId);
                dest.writeString(color);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        public static class OutColorsBean implements Parcelable {

            private int outsideId;
            private String color;
            private Object modelId;

            protected OutColorsBean(Parcel in) {
                outsideId = in.readInt();
                color = in.readString();
            }

            public static final Creator<OutColorsBean> CREATOR = new Creator<OutColorsBean>() {
                @Override
                public OutColorsBean createFromParcel(Parcel in) {
                    return new OutColorsBean(in);
                }

                @Override
                public OutColorsBean[] newArray(int size) {
                    return new OutColorsBean[size];
                }
            };

            public int getOutsideId() {
                return outsideId;
            }

            public void setOutsideId(int outsideId) {
                this.outsideId = outsideId;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public Object getModelId() {
                return modelId;
            }

            public void setModelId(Object modelId) {
                this.modelId = modelId;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(outsideId);
                dest.writeString(color);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
