/*
 * Abstract DTO base that fixes BasicModelDto's type parameter to Long.
 */
package org.seldania.web.services.dto;

public abstract class ModelDto extends BasicModelDto<Long> {
}
