/*
 * Immutable history record holding one equation string; it carries no id of its own.
 */
package com.jalnevo.calculator.my_database.entity;

public class SimpleOperationEntity {

    private String equation;

    public SimpleOperationEntity(String equation){
        this.equation=equation;
    }

    public String getEquation() {
        return equation;
    }
}
