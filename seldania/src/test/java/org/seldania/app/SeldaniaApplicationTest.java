/*
 * Starts the whole application on a random port and checks it from outside, partly over real HTTP
 * through the test REST template and partly through MockMvc. It covers the listing answer, token
 * checks, the session locale and the security rules.
 */
package org.seldania.app;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Locale;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.seldania.services.session.SessionContext;
import org.seldania.web.services.token.JWTHelper;
import org.seldania.web.services.token.TokenHelper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The service as it starts: its web server, both interceptors and its web security.
 */
@SpringBootTest(classes = SeldaniaApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public class SeldaniaApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private TestRestTemplate restTemplate;

    @Autowired
    private TokenHelper tokenHelper;

    @Test
    public void startedServiceAnswersOverHttp() {
        // Goes through the real server on its random port. The listing answers 200 with a page dto
        // whose JSON carries the lastPage flag.
        ResponseEntity<String> response = this.restTemplate.getForEntity("/api/binaryresource", String.class);
        Assertions.assertEquals(200, response.getStatusCodeValue());
        Assertions.assertTrue(response.getBody().contains("\"lastPage\":true"));
    }

    @Test
    public void tokenHeaderIsVerified() throws Exception {
        // A token made by the configured helper is accepted, and a request with no token at all is
        // accepted too. A token from a helper built with another secret is refused with 401 and
        // the reason Invalid token.
        String token = this.tokenHelper.createToken("ana");
        this.mockMvc.perform(get("/api/binaryresource").header("token", token)).andExpect(status().isOk());
        this.mockMvc.perform(get("/api/binaryresource")).andExpect(status().isOk());
        this.mockMvc.perform(get("/api/binaryresource").header("token", new JWTHelper("other-secret", "seldania-test").createToken("ana")))
                .andExpect(status().isUnauthorized())
                .andExpect(status().reason("Invalid token"));

        HttpHeaders headers = new HttpHeaders();
        // Dropping the last two characters breaks the signature. Over real HTTP, the 401 reason
        // also shows up in the response body.
        headers.set("token", token.substring(0, token.length() - 2));
        ResponseEntity<String> response = this.restTemplate.exchange("/api/binaryresource", HttpMethod.GET, new HttpEntity<>(headers), String.class);
        Assertions.assertEquals(401, response.getStatusCodeValue());
        Assertions.assertTrue(response.getBody().contains("Invalid token"));
    }

    @Test
    public void requestLocaleIsPutOnTheSessionContext() throws Exception {
        MockHttpSession session = new MockHttpSession();
        // The Accept-Language header must end up as the session context's locale. The
        // session-scoped bean is kept in the session under the scoped proxy's target name, which
        // is how the test reaches it.
        this.mockMvc.perform(get("/api/binaryresource").session(session).header("Accept-Language", "fr")).andExpect(status().isOk());
        SessionContext sessionContext = (SessionContext) session.getAttribute("scopedTarget.sessionContext");
        Assertions.assertEquals(Locale.FRENCH, sessionContext.getCurrentLocale());
    }

    @Test
    public void securityPermitsTheApiAndRefusesOtherPaths() throws Exception {
        this.mockMvc.perform(get("/api/binaryresource")).andExpect(status().isOk());
        // Paths outside the permitted ones fall through to denyAll, so the test expects 403 for
        // them.
        this.mockMvc.perform(get("/other")).andExpect(status().isForbidden());
        // The test configuration's subclass opens /test/** on top of the API.
        this.mockMvc.perform(get("/test")).andExpect(status().isOk());
    }
}
