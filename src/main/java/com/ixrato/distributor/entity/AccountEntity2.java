package com.ixrato.distributor.entity;

/**
 * Draft copy of payee account 2 of an advance application, written to and read back from the
 * app's own folder with Java serialization (DataStorageUtils.fileBean2SDCard / readObjFromSDCard("obj2")).
 */
public class AccountEntity2 extends AccountEntity1 {
}
