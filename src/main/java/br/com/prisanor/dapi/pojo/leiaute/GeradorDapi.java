/*
 * Builds a DAPI text file from lists of record objects by way of a Generator. A constructor
 * configures the Generator's file name, path, temp directory, date mask and number format; callers
 * then fill the record lists through the setters and call gerar. gerar counts the records, queues
 * a Registro99 trailer built from the first Registro00, queues every record of every list, has the
 * Generator produce its temp output class by class in a fixed order, and finally calls generate.
 * The gerador field is the state every step shares, so records queued through adicionarRegistro go
 * to whichever Generator is current.
 */
package br.com.prisanor.dapi.pojo.leiaute;

import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import novelty.function.ObjectFunc;

public class GeradorDapi {

    private List<Registro00> registro00;
    private List<Registro10> registro10;
    private List<Registro20> registro20;
    private List<Registro22> registro22;
    private List<Registro23> registro23;
    private List<Registro24> registro24;
    private List<Registro25> registro25;
    private List<Registro27> registro27;
    private List<Registro28> registro28;
    private List<Registro29> registro29;
    private List<Registro33> registro33;
    private List<Registro99> registro99;

    private String nomeArquivo;
    private Generator gerador;

    // ****************************************
    // Construtores
    // ****************************************

    public GeradorDapi() throws NoveltyException {
        // An empty file name is not null, so the "dapi.txt" fallback in gerarObjetos does not
        // apply here and the name stays empty; the temp path still falls back to the system temp
        // directory.
        gerarObjetos(EnumTypeGeneration.webFile, "", "", "");
    }

    public GeradorDapi(final EnumTypeGeneration tipo, final String caminhoArquivo, final String nomeArquivo, final String tempPath) throws NoveltyException {
        gerarObjetos(tipo, caminhoArquivo, nomeArquivo, tempPath);
    }

    // ****************************************
    // Métodos
    // ****************************************

    private void gerarObjetos(final EnumTypeGeneration tipo, final String caminhoArquivo, final String nomeArquivo, final String tempPath) throws NoveltyException {
        gerador = new Generator(tipo);
        // Only null falls back to "dapi.txt"; an empty or blank name is kept as given.
        gerador.setFileName(nomeArquivo != null ? nomeArquivo : "dapi.txt");
        gerador.setFilePath(caminhoArquivo);
        gerador.setTempPath(tempPath != null && !tempPath.isEmpty() ? tempPath : System.getProperty("java.io.tmpdir"));
        // Dates are written as day, month and four-digit year with no separators, for example 20
        // March 2016 as 20032016, which fits the eight-character date fields of the record
        // classes.
        gerador.setMaskDate("ddMMyyyy");
        gerador.setDecimalSeparator("");
        gerador.setVrDefaultNumber(BigDecimal.ZERO);
    }

    /**
     * The count runs before the trailer is queued, and the trailer must be queued before
     * gerarClasses because that pass also generates the Registro99 output; registro00 must hold at
     * least one element, and the total returned by gerarClasses is not used.
     */
    public boolean gerar() throws Exception {
        final int totalRegs = contarRegistros(gerador);
        gerarRegistro99(gerador, totalRegs);
        gerarClasses(gerador);
        return gerador.generate();
    }

    /**
     * Sums the sizes of the eleven lists from Registro00 through Registro33, skipping null lists
     * and leaving registro99 out; the parameter is only checked for null, which returns 0. One
     * Registro00, thirty Registro10 and five Registro20 give 36.
     */
    public int contarRegistros(final Generator gerador) {
        if (gerador == null) { return 0; }
        int contador = 0;
        if (getRegistro00() != null) {
            contador = contador + getRegistro00().size();
        }
        if (getRegistro10() != null) {
            contador = contador + getRegistro10().size();
        }
        if (getRegistro20() != null) {
            contador = contador + getRegistro20().size();
        }
        if (getRegistro22() != null) {
            contador = contador + getRegistro22().size();
        }
        if (getRegistro23() != null) {
            contador = contador + getRegistro23().size();
        }
        if (getRegistro24() != null) {
            contador = contador + getRegistro24().size();
        }
        if (getRegistro25() != null) {
            contador = contador + getRegistro25().size();
        }
        if (getRegistro27() != null) {
            contador = contador + getRegistro27().size();
        }
        if (getRegistro28() != null) {
            contador = contador + getRegistro28().size();
        }
        if (getRegistro29() != null) {
            contador = contador + getRegistro29().size();
        }
        if (getRegistro33() != null) {
            contador = contador + getRegistro33().size();
        }
        return contador;
    }

    private void gerarRegistro99(final Generator gerador, final int totalRegs) throws Exception {
        // registro00 must be non-null and non-empty because get(0) throws otherwise; only a null
        // first element returns early.
        if (getRegistro00().get(0) == null) { return; }
        final Registro99 registro99 = new Registro99();
        // Values are copied from the first Registro00 only, so later Registro00 entries do not
        // affect the trailer.
        registro99.setAno(getRegistro00().get(0).getAno());
        registro99.setDiaFinal(getRegistro00().get(0).getDiaFinal());
        registro99.setDiaInicial(getRegistro00().get(0).getDiaInicial());
        registro99.setIe(getRegistro00().get(0).getIe());
        registro99.setMes(getRegistro00().get(0).getMes());
        registro99.setTotalLinha(totalRegs + 1); // mais um para incluir o registro99 no contador
        // Queued straight on the Generator, not added to the registro99 list, so getRegistro99
        // does not contain the trailer.
        adicionarRegistro(registro99);
    }

    /**
     * For each record class, fetches this object's matching list through ObjectFunc from the
     * class's simple name, so each listed class needs a getter named after it; non-null, non-empty
     * lists are queued element by element. The same class list then drives gerarRegistros, so its
     * order is the order in which the record types are generated.
     */
    private int gerarClasses(final Generator gerador) throws Exception {
        final List<Class> classes = new ArrayList<Class>();
        classes.add(Registro00.class);
        classes.add(Registro10.class);
        classes.add(Registro20.class);
        classes.add(Registro22.class);
        classes.add(Registro23.class);
        classes.add(Registro24.class);
        classes.add(Registro25.class);
        classes.add(Registro27.class);
        classes.add(Registro28.class);
        classes.add(Registro29.class);
        classes.add(Registro33.class);
        classes.add(Registro99.class);
        for (final Class classe : classes) {
            final Object obj = ObjectFunc.invokeMethod(this, ObjectFunc.getMethodGetFromProperty(classe.getSimpleName()));
            if (obj == null) {
                continue;
            }
            final int tamanho = (Integer) ObjectFunc.invokeMethod(obj, "size");
            if (tamanho > 0) {
                for (final BasicRegister registro : (List<BasicRegister>) obj) {
                    adicionarRegistro(registro);
                }
            }
        }
        return gerarRegistros(classes);
    }

    /**
     * Adds up what generateAllRegistersTemp returns for each class, in list order, using the
     * gerador field rather than a parameter.
     */
    protected int gerarRegistros(final List<Class> classes) throws Exception {
        int total = 0;
        for (final Class classe : classes) {
            total += gerador.generateAllRegistersTemp(classe);
        }
        return total;
    }

    public void adicionarRegistro(final BasicRegister registro) throws Exception {
        gerador.addRegisterTemp(registro);
    }

    /**
     * Created lazily so this getter never returns null, unlike the other list getters, and
     * gerarClasses always finds a list for Registro99.
     */
    public List<Registro99> getRegistro99() {
        if (registro99 == null) {
            registro99 = new ArrayList<Registro99>();
        }
        return registro99;
    }

    public void setRegistro99(final List<Registro99> registro99) {
        this.registro99 = registro99;
    }

    public String getNomeArquivo() {
        // Independent of the Generator's file name: a null or blank value is replaced by a fixed
        // default and stored, so later calls return it too.
        if (nomeArquivo == null || nomeArquivo.trim().equals("")) {
            nomeArquivo = "CalimaDapi.txt";
        }
        return nomeArquivo;
    }

    public void setNomeArquivo(final String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public List<Registro00> getRegistro00() {
        return registro00;
    }

    public void setRegistro00(final List<Registro00> registro00) {
        this.registro00 = registro00;
    }

    public List<Registro10> getRegistro10() {
        return registro10;
    }

    public void setRegistro10(final List<Registro10> registro10) {
        this.registro10 = registro10;
    }

    public List<Registro20> getRegistro20() {
        return registro20;
    }

    public void setRegistro20(final List<Registro20> registro20) {
        this.registro20 = registro20;
    }

    public List<Registro22> getRegistro22() {
        return registro22;
    }

    public void setRegistro22(final List<Registro22> registro22) {
        this.registro22 = registro22;
    }

    public List<Registro23> getRegistro23() {
        return registro23;
    }

    public void setRegistro23(final List<Registro23> registro23) {
        this.registro23 = registro23;
    }

    public List<Registro24> getRegistro24() {
        return registro24;
    }

    public void setRegistro24(final List<Registro24> registro24) {
        this.registro24 = registro24;
    }

    public List<Registro25> getRegistro25() {
        return registro25;
    }

    public void setRegistro25(final List<Registro25> registro25) {
        this.registro25 = registro25;
    }

    public List<Registro27> getRegistro27() {
        return registro27;
    }

    public void setRegistro27(final List<Registro27> registro27) {
        this.registro27 = registro27;
    }

    public List<Registro28> getRegistro28() {
        return registro28;
    }

    public void setRegistro28(final List<Registro28> registro28) {
        this.registro28 = registro28;
    }

    public List<Registro29> getRegistro29() {
        return registro29;
    }

    public void setRegistro29(final List<Registro29> registro29) {
        this.registro29 = registro29;
    }

    public List<Registro33> getRegistro33() {
        return registro33;
    }

    public void setRegistro33(final List<Registro33> registro33) {
        this.registro33 = registro33;
    }

    /**
     * Returns an empty string instead of null when no Generator is set or it has no path.
     */
    public String getFilePath() {
        if (gerador != null && gerador.getFilePath() != null) { return gerador.getFilePath(); }
        return "";
    }

    public String getFileName() {
        if (gerador != null && gerador.getFileName() != null) { return gerador.getFileName(); }
        return "";
    }

    public Generator getGerador() {
        return gerador;
    }

    /**
     * Records queued before a replacement stay on the previous Generator; gerar and
     * adicionarRegistro work on the one set when they run.
     */
    public void setGerador(final Generator gerador) {
        this.gerador = gerador;
    }

}
