/*
 * Exposes the generic model service controller for TestEntity and TestEntityDto under the /test
 * path, with @ResponseBody making handler results the response body.
 */
package org.seldania.web.services.test.controller;

import org.seldania.model.entity.TestEntity;
import org.seldania.web.services.controller.ModelServiceController;
import org.seldania.web.services.test.model.TestEntityDto;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/test")
@ResponseBody
public class TestEntityController extends ModelServiceController<TestEntity, TestEntityDto> {

}
