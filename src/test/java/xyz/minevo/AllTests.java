package xyz.minevo;

import org.junit.platform.suite.api.SelectPackages;
import org.junit.platform.suite.api.Suite;

/**
 * The suite finds the test classes through the thread's context class loader, which the stand-in
 * loader's session listener sets, so they load through it and the mixins apply as in the game.
 */
@Suite
@SelectPackages("xyz.minevo.worldcorruption")
public class AllTests {
}
