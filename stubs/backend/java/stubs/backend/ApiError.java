// Part of the backend stand-in: an error answer of the replaced servers,
// sent as {"code": status, "message": text, "name": short name}.
package stubs.backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final String name;

    ApiError(int status, String name, String message) {
        super(message);
        this.status = status;
        this.name = name;
    }
}
