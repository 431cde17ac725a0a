package com.vr9.cv62.tvl.dictionaries.bean;

/**
 * The detail part of a dictionary answer. The dictionary file holds no more than the basic entry,
 * so the loader hands none.
 */
public class DetailDataBean {
}
