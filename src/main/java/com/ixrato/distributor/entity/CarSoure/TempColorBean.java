/*
 * Holds colorNei and colorWai text, an int colorSum, and danjia and id strings. Implementing
 * Serializable lets the whole object be written with ObjectOutputStream or put in an Intent extra.
 */
package com.ixrato.distributor.entity.CarSoure;

import java.io.Serializable;

public class TempColorBean implements Serializable{
     private String colorNei          ;
     private String colorWai          ;

     /**
      * Starts at 0 and accepts any int, including negatives; nothing bounds it.
      */
     private int    colorSum           ;

     private String danjia ;
     private String id ;

     public String getId() {
          return id;
     }

     public void setId(String id) {
          this.id = id;
     }

     public String getDanjia() {
          return danjia;
     }

     public void setDanjia(String danjia) {
          this.danjia = danjia;
     }

     public String getColorNei() {
          return colorNei;
     }

     public void setColorNei(String colorNei) {
          this.colorNei = colorNei;
     }

     public String getColorWai() {
          return colorWai;
     }

     public void setColorWai(String colorWai) {
          this.colorWai = colorWai;
     }

     public int getColorSum() {
          return colorSum;
     }

     public void setColorSum(int colorSum) {
          this.colorSum = colorSum;
     }
}
