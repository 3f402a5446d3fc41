package com.zendefen.yygj.bean.entity;

/**
 * Holds no fields or methods; an empty base type for entities.
 */
public class BaseBean {
}
