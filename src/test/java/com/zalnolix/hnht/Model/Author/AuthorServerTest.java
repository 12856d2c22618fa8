/*
 * Checks that AuthorServer, run against the server the rule starts, reports a refused login as an
 * IOException.
 */
package com.zalnolix.hnht.Model.Author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.StubServerRule;

import org.junit.Rule;
import org.junit.Test;

import java.io.IOException;

public class AuthorServerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void aRefusedAnswerCarriesTheServerCodeAsTheExceptionMessage() {
        try {
            new AuthorServer().Login("an@mail.example", "wrong");
            fail("a wrong password must be refused");
        } catch (IOException e) {
            // The exception message is the server's JSON error body, so Gson can read the error
            // code from its message field.
            assertEquals("PASSWORD_WRONG", new Gson().fromJson(e.getMessage(), ErrorMessage.class).message);
        }
    }
}
