package eb.tresos.xslt.transformer;

import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

/**
 * Creates the memento of the XSLT Transformer wizard: empty paths, and both boxes cleared.
 */
public class XsltTransformerMementoFactory extends AbstractMementoFactory {

    /**
     * The single instance.
     */
    public static final XsltTransformerMementoFactory INSTANCE = new XsltTransformerMementoFactory();

    /**
     * Use INSTANCE.
     */
    private XsltTransformerMementoFactory() {
    }

    /**
     * Creates the wizard's memento with its defaults.
     *
     * @return the memento
     */
    @Override
    public Memento doCreateMemento() {
        // These keys are the ones the backend tests fill and read. Every path starts empty, so
        // validation reports the empty input until the user fills it in.
        Memento memento = new Memento();
        memento.setString("TextFieldSourceInputMementoId", "");
        memento.setString("TextFieldXSLTInputMementoId", "");
        memento.setString("TextFieldOutputMementoId", "");
        memento.setString("ExternalSourceFolderBrowseMemento", "");
        memento.setBoolean("ProcessInPlace", false);
        memento.setBoolean("BackUpInputFilesToOutputFolder", false);
        return memento;
    }
}
