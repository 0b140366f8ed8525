/*
 * Holds the options for one DAPI export request: company identifiers, the reference, two flags and
 * the output file's path and name; formatRef is the one accessor that does more than read or write
 * a field.
 */
package br.com.prisanor.dapi.pojo;

import java.io.Serializable;

public class ExportacaoDAPIMLF implements Serializable {

    private Long idGerEmpresa;
    private String referencia;
    private boolean substituiDAPIEntregue;
    private boolean regimeEspecialFiscalizacao;

    private String filePath;
    private String fileName;
    /**
     * Public, so it can be changed directly as well as through setCodEmpresa.
     */
    public Long codEmpresa;

    public Long getIdGerEmpresa() {
        return idGerEmpresa;
    }

    public void setIdGerEmpresa(final Long idGerEmpresa) {
        this.idGerEmpresa = idGerEmpresa;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(final String referencia) {
        this.referencia = referencia;
    }

    /**
     * Moves the four characters after the first two to the front, so "032016" becomes "201603";
     * null returns null, input shorter than six characters makes substring throw, and characters
     * past the sixth are dropped.
     */
    public String formatRef(final String ref) {
        if (ref == null) {
            return null;
        }
        return ref.substring(2, 6) + ref.substring(0, 2);
    }

    public boolean isSubstituiDAPIEntregue() {
        return substituiDAPIEntregue;
    }

    public void setSubstituiDAPIEntregue(final boolean substituiDAPIEntregue) {
        this.substituiDAPIEntregue = substituiDAPIEntregue;
    }

    public boolean isRegimeEspecialFiscalizacao() {
        return regimeEspecialFiscalizacao;
    }

    public void setRegimeEspecialFiscalizacao(final boolean regimeEspecialFiscalizacao) {
        this.regimeEspecialFiscalizacao = regimeEspecialFiscalizacao;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public Long getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(final Long codEmpresa) {
        this.codEmpresa = codEmpresa;
    }
}
