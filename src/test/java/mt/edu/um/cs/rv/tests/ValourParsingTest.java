/*
 * Parser tests run by the Xtext JUnit runner, which injects a ParseHelper for Model using
 * ValourInjectorProvider. Each test builds source text with StringConcatenation, parses it and
 * checks the model's import section.
 */
package mt.edu.um.cs.rv.tests;

import com.google.inject.Inject;

import mt.edu.um.cs.rv.valour.Model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.XtextRunner;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xtype.XImportDeclaration;
import org.eclipse.xtext.xtype.XImportSection;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(XtextRunner.class)
@InjectWith(ValourInjectorProvider.class)
public class ValourParsingTest {

	@Inject
	private ParseHelper<Model> parseHelper;

	@Test
	public void loadEmptyModel() {
		try {
			CharSequence _builder = new StringConcatenation();
			final Model model = this.parseHelper.parse(_builder);
			Assert.assertNotNull(model);
			final XImportSection imports = model.getImports();
			// Empty input still gives a non-null model, but with no import section at all rather
			// than an empty one.
			Assert.assertNull(imports);
		} catch (Throwable _e) {
			// sneakyThrow rethrows checked exceptions from parse without declaring them, so JUnit
			// reports them as test errors.
			throw Exceptions.sneakyThrow(_e);
		}
	}

	@Test
	public void loadModelWithImportsOnly() {
		try {
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("import java.lang.String");
			// newLine separates the two imports so each parses as its own declaration.
			_builder.newLine();
			_builder.append("import java.util.UUID");
			_builder.newLine();
			final Model model = this.parseHelper.parse(_builder);
			Assert.assertNotNull(model);
			final XImportSection imports = model.getImports();
			final EList<XImportDeclaration> importDeclarations = imports.getImportDeclarations();
			// Counts declarations by unwrapping the EList into an array; two imports give length
			// 2.
			final int length = ((Object[])Conversions.unwrapArray(importDeclarations, Object.class)).length;
			Assert.assertEquals(2, length);
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}
}
