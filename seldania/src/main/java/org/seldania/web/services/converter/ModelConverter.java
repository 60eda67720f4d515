/*
 * Fixes the identifier type to Long for entity converters, so subclasses bind only the entity and
 * DTO types.
 */
package org.seldania.web.services.converter;

import org.seldania.model.entity.Model;
import org.seldania.web.services.dto.ModelDto;

public abstract class ModelConverter<MODEL extends Model, DTO extends ModelDto> extends BasicModelConverter<MODEL, Long, DTO> {

}
